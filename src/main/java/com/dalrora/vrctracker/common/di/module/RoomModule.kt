/*
 * Opens the Room database through AppRoomDatabase.getInstance and derives each DAO from it. All of
 * these are scoped to the component, so each is created once.
 */
package com.dalrora.vrctracker.common.di.module

import android.content.Context
import com.dalrora.vrctracker.common.db.AppRoomDatabase
import com.dalrora.vrctracker.common.db.dao.AvatarDao
import com.dalrora.vrctracker.common.db.dao.NoteDao
import com.dalrora.vrctracker.common.db.dao.UserDao
import com.dalrora.vrctracker.common.db.dao.WorldDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RoomModule {

    @Provides
    @Singleton
    fun provideAppDatabase(context: Context): AppRoomDatabase {
        // The Context here is the Application from ContextModule, so the database is not bound to
        // any Activity's lifetime.
        return AppRoomDatabase.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideUserDao(appRoomDatabase: AppRoomDatabase): UserDao {
        return appRoomDatabase.userDao()
    }

    @Provides
    @Singleton
    fun provideWorldDao(appRoomDatabase: AppRoomDatabase): WorldDao {
        return appRoomDatabase.worldDao()
    }

    @Provides
    @Singleton
    fun provideAvatarDao(appRoomDatabase: AppRoomDatabase): AvatarDao {
        return appRoomDatabase.avatarDao()
    }

    @Provides
    @Singleton
    fun provideNoteDao(appRoomDatabase: AppRoomDatabase): NoteDao {
        return appRoomDatabase.noteDao()
    }
}
