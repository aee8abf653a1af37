/*
 * Provides a WorldCacheSingleton, created once per component through the @Singleton scope and
 * shared by every injection site.
 */
package com.dalrora.vrctracker.common.di.module

import com.dalrora.vrctracker.common.util.WorldCacheSingleton
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SingletonCacheModule {

    @Provides
    @Singleton
    internal fun providesWorldCacheSingleton(): WorldCacheSingleton {
        return WorldCacheSingleton()
    }
}
