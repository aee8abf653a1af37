/*
 * Supplies the Application as the graph's Context. Because the module takes a constructor
 * argument, the component must be given an instance of it when built.
 */
package com.dalrora.vrctracker.common.di.module

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ContextModule (private val application: Application) {

    @Provides
    @Singleton
    fun provideContext(): Context {
        return application
    }
}
