/*
 * Replaces any User-Agent header on every outgoing request with the fixed value VRCT, then passes
 * the request down the chain.
 */
package com.dalrora.vrctracker.common.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequestBuilder = chain.request().newBuilder()
        newRequestBuilder.removeHeader("User-Agent")
        newRequestBuilder.header("User-Agent", "VRCT")

        return chain.proceed(newRequestBuilder.build())
    }
}
