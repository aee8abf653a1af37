package com.dalrora.vrctracker.common.api.authenticator

import android.content.Context
import android.content.SharedPreferences

import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.util.AuthManager
import com.dalrora.vrctracker.common.util.restartAppWithNewParams

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.joda.time.DateTime

/**
 * Network lib uses this class to re-auth if it detects session expired
 */
class CookieAuthenticator(
    private val context: Context,
    private val authManager: AuthManager,
    private val sharedPreferences: SharedPreferences,
    private val appCoroutinesUserApi: AppCoroutinesUserApi
) : Authenticator {

    /**
     * OkHttp calls this after a 401. Returning a request retries the call with it. Returning null
     * hands the 401 back to the caller. Every branch that cannot produce a new cookie logs the
     * user out and restarts the app.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        Logger.d("Authentication failed, code - ${response.code}")
        var request: Request? = null
        try {
            // Other requests wait for this execution to finish, then reuse a cookie renewed
            // meanwhile instead of re-authing again.
            val isInitialAuth = isInitialAuthRequest(response)
            // Requests carrying the AppInitialRequest header are sign-in attempts. Their 401 is
            // returned as is, without re-auth or logout.
            if (!isInitialAuth) {
                val oldUsedCookie = sharedPreferences.getString("PREF_SESSION_COOKIE_KEY", null)
                Logger.d("Currently used cookie present - ${oldUsedCookie != null}")
                // Session is expired so we will try to re authenticate, unfortunately to do so we need
                // to do blocking request, so we are forced to use retrofit
                val basicAuthToken = sharedPreferences.getString("PREF_USER_BASIC_AUTH_TOKEN", null)
                val lastAuthTime = sharedPreferences.getLong("PREF_LAST_AUTHENTICATION_TIME_MILLIS", 0L)
                // The window is 60 000 ms. The default of 0 lets the first attempt through.
                // Example: a previous attempt 30 s ago gives 30 000 ≤ 60 000, so there is no
                // re-auth; a newer stored cookie is retried, otherwise the user is logged out.
                val isMoreThanOneMinAgo = DateTime().millis - lastAuthTime > 1000 * 60 * 1

                if (basicAuthToken != null
                    && basicAuthToken.isNotEmpty()
                    && isMoreThanOneMinAgo
                ) {
                    Logger.d("Sending blocking auth request")
                    // 401 - means that auth with old cookie is invalid, so send request to
                    // get new cookie
                    val authResponse = appCoroutinesUserApi.getMyProfileBasicAuthSync(basicAuthToken).execute()
                    val responseData = authResponse.body()
                    Logger.d("Got response, code - ${authResponse.code()}")
                    // The time is stamped before the result is checked, so a failed attempt also
                    // starts the 60 s window.
                    sharedPreferences.edit().putLong("PREF_LAST_AUTHENTICATION_TIME_MILLIS", DateTime().millis)
                        .apply()

                    if (authResponse.code() == 200) {
                        if (responseData != null) {
                            // saveAuthCookie runs first and short-circuits. A non-empty
                            // requiresTwoFactorAuth means a second factor is needed, which this
                            // blocking path cannot supply.
                            if (authManager.saveAuthCookie(authResponse) && responseData.requiresTwoFactorAuth.isEmpty()) {
                                request = processSuccess(response, responseData)
                            } else {
                                // TODO trigger event when 2 factor auth detected, or get back to 2 factor screen
                                // For now just logout
                                logOut()
                            }
                        } else {
                            // Auth has not passed so let's log out user
                            logOut()
                        }
                    } else {
                        logOut()
                    }
                } else {
                    if (oldUsedCookie != null && oldUsedCookie != response.request.header("Cookie")) {
                        request = response.request.newBuilder().header("Cookie", oldUsedCookie).build()
                    } else {
                        // Log user out
                        logOut()
                    }
                }
            } else {
                Logger.d("returned null")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // Any throwable, including a network failure of the blocking call, ends in logout with
            // a null result.
            logOut()
        }

        return request
    }

    private fun logOut() {
        authManager.logOut()
        restartAppWithNewParams(context)
        Logger.d("Logged out")
    }

    /**
     * Rebuilds the failed request with the stored cookie. header() replaces any Cookie the old
     * request had. Returns null if nothing is stored, and in that case there is no logout.
     */
    private fun processSuccess(response: Response, responseData: User): Request? {
        Logger.d("Got success response")
        authManager.processSignedIn(responseData)
        // Get stored cookie and add it to this request
        val newCookie = sharedPreferences.getString("PREF_SESSION_COOKIE_KEY", null)
        return if (newCookie != null) {
            Logger.d("New cookie received")
            val failedRequest = response.request
            failedRequest.newBuilder()
                .header("Cookie", newCookie)
                .build()
        } else {
            null
        }
    }

    private fun isInitialAuthRequest(response: Response): Boolean {
        return response.request.header("AppInitialRequest") != null
    }
}
