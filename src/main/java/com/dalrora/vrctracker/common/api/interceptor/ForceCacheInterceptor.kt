/*
 * Rewrites each outgoing request so that, when the device reports no internet connection, it
 * carries FORCE_CACHE cache control; otherwise the request passes through unchanged.
 */
package com.dalrora.vrctracker.common.api.interceptor

import android.content.Context

import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.util.isConnectedToTheInternet

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class ForceCacheInterceptor(
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val newRequestBuilder = request.newBuilder()
        if (!isConnectedToTheInternet(context)) {
            Logger.d("Forcing cache")
            // If there is no internet connection, force to use stored cache
            newRequestBuilder.cacheControl(CacheControl.FORCE_CACHE)
        }
        // With FORCE_CACHE, OkHttp does not use the network; if the cache holds no usable response
        // it answers with a 504 instead.
        request = newRequestBuilder.build()

        return chain.proceed(request)
    }
}
