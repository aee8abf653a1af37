/*
 * Binds each local repository interface to an implementation as a singleton. The world, user,
 * avatar and note repositories get their DAOs from RoomModule, while the profile and preferences
 * repositories get SharedPreferences, and the profile one also gets the whole database. Dagger
 * picks a provider by its return type, so method names play no part in which binding a consumer
 * receives.
 */
package com.dalrora.vrctracker.common.di.module

import android.content.SharedPreferences
import com.dalrora.vrctracker.common.db.AppRoomDatabase
import com.dalrora.vrctracker.common.db.dao.AvatarDao
import com.dalrora.vrctracker.common.db.dao.NoteDao
import com.dalrora.vrctracker.common.db.dao.UserDao
import com.dalrora.vrctracker.common.db.dao.WorldDao
import com.dalrora.vrctracker.common.repository.avatar.ILocalAvatarRepository
import com.dalrora.vrctracker.common.repository.avatar.LocalAvatarRepositoryImpl
import com.dalrora.vrctracker.common.repository.note.ILocalNoteRepository
import com.dalrora.vrctracker.common.repository.note.LocalNoteRepositoryImpl
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository
import com.dalrora.vrctracker.common.repository.profile.LocalProfileRepositoryImpl
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository
import com.dalrora.vrctracker.common.repository.settings.LocalPreferencesRepositoryImpl
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository
import com.dalrora.vrctracker.common.repository.user.LocalUserRepositoryImpl
import com.dalrora.vrctracker.common.repository.world.ILocalWorldRepository
import com.dalrora.vrctracker.common.repository.world.LocalWorldRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {

    /**
     * Returns ILocalProfileRepository, which is the key for this binding. The implementation
     * receives both SharedPreferences and the database object.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        sharedPreferences: SharedPreferences,
        appRoomDatabase: AppRoomDatabase
    ): ILocalProfileRepository {
        return LocalProfileRepositoryImpl(sharedPreferences, appRoomDatabase)
    }
    @Provides
    @Singleton
    fun provideLocalPreferencesRepository(sharedPreferences: SharedPreferences): ILocalPreferencesRepository {
        return LocalPreferencesRepositoryImpl(sharedPreferences)
    }

    /**
     * Each DAO parameter resolves to the singleton DAO from RoomModule, so all repositories that
     * need a given DAO type share one instance of it.
     */
    @Provides
    @Singleton
    fun provideLocalWorldRepository(worldDao: WorldDao): ILocalWorldRepository {
        return LocalWorldRepositoryImpl(worldDao)
    }


    @Provides
    @Singleton
    fun provideLocalUsersRepository(userDao: UserDao): ILocalUserRepository {
        return LocalUserRepositoryImpl(userDao)
    }

    @Provides
    @Singleton
    fun provideLocalAvatarsRepository(avatarDao: AvatarDao): ILocalAvatarRepository {
        return LocalAvatarRepositoryImpl(avatarDao)
    }

    @Provides
    @Singleton
    fun provideLocalNotesRepository(notesDao: NoteDao): ILocalNoteRepository {
        return LocalNoteRepositoryImpl(notesDao)
    }
}
