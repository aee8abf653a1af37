package com.dalrora.vrctracker.common.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The app holds no API key, so requests pass through unchanged.
 */
class ApiKeyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
