/*
 * Supplies the API base URL from the api.baseUrl system property. The binding is unscoped, so the
 * property is reread at each injection.
 */
package com.dalrora.vrctracker.common.di.module

import dagger.Module
import dagger.Provides

@Module
class UrlModule {

    @Provides
    fun provideBaseUrl(): String {
        return System.getProperty("api.baseUrl", "https://api.vrchat.cloud/api/")
    }

}
