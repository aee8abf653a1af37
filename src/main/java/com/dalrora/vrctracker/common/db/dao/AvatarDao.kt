/*
 * Defines the Room queries for the avatars table: a row count, a full list, a lookup by id, seven
 * paged DataSource factories that differ only in sort order or filter, and writes that replace any
 * row sharing a primary key.
 */
package com.dalrora.vrctracker.common.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalrora.vrctracker.common.model.Avatar

@Dao
interface AvatarDao {
    //Avatar DAOs
    @Query("SELECT COUNT(*) FROM avatars")
    fun countObjects(): Int

    @Query("SELECT * FROM avatars")
    suspend fun getAllAvatars() : List<Avatar>

    /**
     * LIKE without wildcards matches the whole id, but SQLite compares ASCII letters
     * case-insensitively; returns null when no row matches.
     */
    @Query("SELECT * FROM Avatars WHERE id LIKE :id")
    fun loadAvatarById(id: String): Avatar?

    @Query("SELECT * FROM Avatars ORDER BY updatedAt DESC")
    fun avatarDataSourceNewestFirst(): DataSource.Factory<Int, Avatar>

    @Query("SELECT * FROM Avatars ORDER BY updatedAt ASC")
    fun avatarDataSourceOldestFirst(): DataSource.Factory<Int, Avatar>

    @Query("SELECT * FROM Avatars ORDER BY name COLLATE NOCASE ASC")
    fun avatarDataSourceAlphabetically(): DataSource.Factory<Int, Avatar>

    /**
     * The query is used as given, so callers add % for a substring match, e.g. "%sword%"; name
     * sorts here by binary collation, unlike the NOCASE orderings.
     */
    @Query("SELECT * FROM Avatars WHERE name LIKE :query OR description LIKE :query ORDER BY name ASC")
    fun searchableAvatarDataSource(query: String): DataSource.Factory<Int, Avatar>

    @Query("SELECT * FROM Avatars ORDER BY name COLLATE NOCASE DESC")
    fun avatarDataSourceAlphabeticallyReversed(): DataSource.Factory<Int, Avatar>

    @Query("SELECT * FROM Avatars ORDER BY createdAt DESC")
    fun avatarDataSourceNewlyCreatedFirst(): DataSource.Factory<Int, Avatar>

    @Query("SELECT * FROM Avatars ORDER BY createdAt ASC")
    fun avatarDataSourceNewlyCreatedLast(): DataSource.Factory<Int, Avatar>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(repos: List<Avatar>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(avatar: Avatar)

    @Delete
    suspend fun delete(avatar: Avatar)

}
