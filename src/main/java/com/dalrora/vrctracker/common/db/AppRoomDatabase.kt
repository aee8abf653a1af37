/*
 * Declares the Room database that holds users, worlds, avatars and notes, with one DAO accessor
 * per entity and two converter classes for stored field types. Each getInstance call builds a new
 * database object over the same app_database file on the application context, so callers must keep
 * the result rather than call it again.
 */
package com.dalrora.vrctracker.common.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.dalrora.vrctracker.common.db.dao.AvatarDao
import com.dalrora.vrctracker.common.db.dao.NoteDao
import com.dalrora.vrctracker.common.db.dao.UserDao
import com.dalrora.vrctracker.common.db.dao.WorldDao
import com.dalrora.vrctracker.common.model.Avatar
import com.dalrora.vrctracker.common.model.Note
import com.dalrora.vrctracker.common.model.TrackingTypeConverters
import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.World

/**
 * Version 1 with no exported schema: changing an entity's columns without raising the version and
 * adding a migration makes Room fail when it opens an existing database file.
 */
@Database(entities = [User::class, World::class, Avatar::class, Note::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class, TrackingTypeConverters::class)
abstract class AppRoomDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun worldDao(): WorldDao

    abstract fun avatarDao(): AvatarDao

    abstract fun noteDao(): NoteDao

    companion object {

        /**
         * RoomModule keeps the one instance. Some DAO calls (e.g. AvatarDao.countObjects) run on
         * the main thread, so those are allowed.
         */
        fun getInstance(context: Context): AppRoomDatabase {
            return Room.databaseBuilder(context.applicationContext, AppRoomDatabase::class.java, "app_database")
                .allowMainThreadQueries()
                .build()
        }
    }
}
