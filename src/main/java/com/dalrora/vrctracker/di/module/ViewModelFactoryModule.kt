/*
 * Provides the app-wide ViewModelProvider.Factory by wrapping the multibound map of ViewModel
 * classes to providers in AppViewModelFactory. @JvmSuppressWildcards keeps the Provider type
 * exactly as Dagger's map binding declares it.
 */
package com.dalrora.vrctracker.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalrora.vrctracker.common.util.AppViewModelFactory

import dagger.Module
import dagger.Provides

import javax.inject.Provider

@Module
class ViewModelFactoryModule {

    @Provides
    fun bindViewModelFactory(creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>)
        : ViewModelProvider.Factory = AppViewModelFactory(creators)
}
