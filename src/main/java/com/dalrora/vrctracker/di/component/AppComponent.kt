/*
 * Declares the root Dagger component, which takes its dependencies from CoreComponent and installs
 * the Android injection modules for framework and support classes. Before build(), the builder
 * must receive both a CoreComponent and the Application. The Application is bound as an instance,
 * so anything in the graph can have it injected. inject(VrcApp) then fills the application's own
 * injected members.
 */
package com.dalrora.vrctracker.di.component

import android.app.Application

import com.dalrora.vrctracker.VrcApp
import com.dalrora.vrctracker.common.di.component.CoreComponent

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import dagger.android.support.DaggerApplication

/**
 * Dagger Component that is the root injector of the Application.
 */
@Component(dependencies = [CoreComponent::class],
    modules = [AndroidInjectionModule::class, AndroidSupportInjectionModule::class])
interface AppComponent : AndroidInjector<DaggerApplication> {

    fun inject(app: VrcApp)
    @Component.Builder
    interface Builder {

        fun coreComponent(coreComponent: CoreComponent): Builder

        @BindsInstance
        fun application(application: Application): Builder
        fun build(): AppComponent
    }
}
