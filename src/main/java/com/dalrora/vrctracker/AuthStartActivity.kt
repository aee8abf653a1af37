/*
 * Routes the app on launch. A signed-in user goes to the main screen. Otherwise the saved
 * disclaimer flag picks between the login screen and the disclaimer screen.
 */
package com.dalrora.vrctracker

import android.os.Bundle
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.base.BaseDaggerActivity
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository
import com.dalrora.vrctracker.common.util.AuthManager
import com.dalrora.vrctracker.features.disclaimer.DisclaimerActivity
import com.dalrora.vrctracker.features.login.LoginActivity
import javax.inject.Inject

class AuthStartActivity : BaseDaggerActivity() {

    @Inject
    internal lateinit var authManager: AuthManager

    @Inject
    internal lateinit var localProfileRepository: ILocalProfileRepository

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    fun init() {
        Logger.d("Auth start launched")
        checkUserLoggedIn()
    }

    private fun checkUserLoggedIn() {
        if (authManager.isSignedIn()) {
            MainActivity.startActivityIntent(this)
        } else {
            checkUserWasShownDisclaimer()
        }
        // finish runs after either branch, so this screen leaves the back stack and Back from the
        // next screen does not return here.
        finish()
    }

    private fun checkUserWasShownDisclaimer() {
        if (localProfileRepository.isWasShownDisclaimer())
            LoginActivity.startActivityIntent(this)
        else
            DisclaimerActivity.startActivityIntent(this)
    }
}
