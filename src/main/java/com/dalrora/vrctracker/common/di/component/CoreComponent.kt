/*
 * Declares the app-wide Dagger component, which joins the context, URL, Room, repository, network
 * and cache modules into one singleton-scoped graph. Bindings marked @Singleton in those modules
 * are created once per instance of this component and shared by everything it injects. Besides
 * injecting the DaggerApplication, it exposes selected bindings through provision methods, so code
 * that holds the component can fetch them directly.
 */
package com.dalrora.vrctracker.common.di.component

import android.content.SharedPreferences
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.db.AppRoomDatabase
import com.dalrora.vrctracker.common.di.module.ContextModule
import com.dalrora.vrctracker.common.di.module.NetModule
import com.dalrora.vrctracker.common.di.module.RepositoryModule
import com.dalrora.vrctracker.common.di.module.RoomModule
import com.dalrora.vrctracker.common.di.module.SingletonCacheModule
import com.dalrora.vrctracker.common.di.module.UrlModule
import com.dalrora.vrctracker.common.repository.avatar.ILocalAvatarRepository
import com.dalrora.vrctracker.common.repository.note.ILocalNoteRepository
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository
import com.dalrora.vrctracker.common.repository.world.ILocalWorldRepository
import com.dalrora.vrctracker.common.util.WorldCacheSingleton
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import javax.inject.Named
import javax.inject.Singleton

@Singleton
@Component(modules = [
    AndroidInjectionModule::class,
    ContextModule::class,
    UrlModule::class,
    RoomModule::class,
    RepositoryModule::class,
    NetModule::class,
    SingletonCacheModule::class

]
)
interface CoreComponent : AndroidInjector<DaggerApplication> {

    fun worldCacheSingleton(): WorldCacheSingleton

    fun sharedPreferences(): SharedPreferences
    /**
     * The qualifier selects the client built by provideCoroutinesApi. The listed modules bind
     * AppCoroutinesUserApi only under the UserApi and ReAuthApi names, so an unqualified request
     * would find no binding.
     */
    @Named("UserApi")
    fun appCoroutinesUserApi(): AppCoroutinesUserApi
    fun appRoomDatabase(): AppRoomDatabase
    fun localUserRepository(): ILocalUserRepository
    fun localProfileRepository(): ILocalProfileRepository
    fun localAvatarRepository(): ILocalAvatarRepository
    fun localWorldRepository(): ILocalWorldRepository
    fun localNoteRepository(): ILocalNoteRepository
    fun localPreferencesRepository(): ILocalPreferencesRepository
}
