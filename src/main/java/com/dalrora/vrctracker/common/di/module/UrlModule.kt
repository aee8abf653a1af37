package com.dalrora.vrctracker.common.di.module

import dagger.Module
import dagger.Provides

@Module
class UrlModule {

    /**
     * This String is unscoped and unqualified, so any plain String injection resolves to this URL.
     */
    @Provides
    fun provideBaseUrl(): String {
        return "https://api.vrchat.cloud/api/"
    }

}
