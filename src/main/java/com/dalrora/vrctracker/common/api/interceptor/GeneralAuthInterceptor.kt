/*
 * Attaches the stored session cookie to every outgoing request. When no cookie is stored, the
 * request goes out with no Cookie header added.
 */
package com.dalrora.vrctracker.common.api.interceptor

import android.content.SharedPreferences

import com.orhanobut.logger.Logger

import okhttp3.Interceptor
import okhttp3.Response

class GeneralAuthInterceptor(
    private val sharedPreferences: SharedPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        Logger.v("Intercepting cookie")
        val cookie = sharedPreferences.getString("PREF_SESSION_COOKIE_KEY", null)
        val newRequestBuilder = chain.request().newBuilder()
        if (cookie != null) {
            Logger.v("Logging with session cookie")
            // Log with old auth cookie
            newRequestBuilder.addHeader("Cookie", cookie)
        }

        return chain.proceed(newRequestBuilder.build())
    }
}
