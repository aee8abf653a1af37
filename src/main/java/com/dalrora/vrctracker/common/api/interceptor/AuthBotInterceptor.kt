/*
 * Adds HTTP Basic credentials built from the stored bot user name and password to every request. A
 * missing preference becomes an empty string, so the header is still sent.
 */
package com.dalrora.vrctracker.common.api.interceptor

import android.content.SharedPreferences

import com.orhanobut.logger.Logger

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class AuthBotInterceptor(
    private val sharedPreferences: SharedPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequestBuilder = chain.request().newBuilder()
        val userName = sharedPreferences.getString("PREF_BOT_USER_NAME", "") ?: ""
        val password = sharedPreferences.getString("PREF_BOT_PASSWORD", "") ?: ""
        Logger.v("Authenticating with $userName")
        val basicAuth = Credentials.basic(userName,password)
        // addHeader appends, so an Authorization header already on the request stays and a second
        // one is added next to it.
        newRequestBuilder.addHeader("Authorization", basicAuth)

        return chain.proceed(newRequestBuilder.build())
    }
}
