/*
 * Application class that builds the Dagger graph, installs multidex, sets up logging and state
 * saving, and holds app-wide flags. DaggerApplication calls applicationInjector, which builds the
 * core component first and then the app component that depends on it, injecting settingsRepository
 * into this object. isImageLoadingAllowed combines that injected setting with the current
 * connection. Any FirebaseInAppMessagingDisplay registered as lifecycle callbacks is also kept in
 * a field.
 */
package com.dalrora.vrctracker

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.evernote.android.state.StateSaver
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.di.component.CoreComponent
import com.dalrora.vrctracker.common.di.component.DaggerCoreComponent
import com.dalrora.vrctracker.common.di.module.ContextModule
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import com.dalrora.vrctracker.common.util.isWiFiConnected
import com.dalrora.vrctracker.di.component.DaggerAppComponent

import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

import javax.inject.Inject

open class VrcApp : DaggerApplication() {

    private lateinit var coreComponent: CoreComponent
    private var firebaseInAppMessagingCallback: FirebaseInAppMessagingDisplay? = null
    var isTrackerOn = false

    @Inject
    internal lateinit var settingsRepository: ILocalPreferencesRepository

    override fun onCreate() {
        super.onCreate()
        Logger.d("Starting app initialization")
        initLogger()
        StateSaver.setEnabledForAllActivitiesAndSupportFragments(this, true)
    }

    /**
     * setupDaggerCoreComponent must run before the builder call, because coreComponent is lateinit
     * and is read here.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication?> {
        setupDaggerCoreComponent()
        val component = DaggerAppComponent.builder()
            .coreComponent(coreComponent)
            .application(this)
            .build()
        component.inject(this)
        return component
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        // Installed in attachBaseContext so secondary dex files are loaded before onCreate runs.
        MultiDex.install(context)
    }

    override fun registerActivityLifecycleCallbacks(callbacks: Application.ActivityLifecycleCallbacks?) {
        super.registerActivityLifecycleCallbacks(callbacks)
        // Only Firebase in-app messaging display callbacks are kept; every registration is still
        // passed to the framework first.
        if (callbacks is FirebaseInAppMessagingDisplay) {
            firebaseInAppMessagingCallback = callbacks
        }
    }

    fun isImageLoadingAllowed(): Boolean {
        // Before injection has happened there is no setting to consult, so loading is allowed.
        if (!this::settingsRepository.isInitialized) {
            return true
        }
        val wifiAllowed = settingsRepository.isWiFiMode
        // This reduces to "Wi-Fi mode is off, or Wi-Fi is connected". With Wi-Fi mode on and
        // mobile data only, it gives !(true && (false || true)) = false, so images are blocked.
        return !(wifiAllowed && (!wifiAllowed || !isWiFiConnected(this)))
    }

    private fun setupDaggerCoreComponent() {
        coreComponent = DaggerCoreComponent.builder()
            .contextModule(ContextModule(this))
            .build()
    }

    private fun initLogger() {
        Logger.addLogAdapter(object :
            AndroidLogAdapter() {
            // Returning false for every priority means nothing sent through this adapter is
            // printed.
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
    }

    companion object {

    }
}
