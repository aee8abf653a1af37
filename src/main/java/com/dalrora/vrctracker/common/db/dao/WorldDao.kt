/*
 * Room queries for the worlds table; searchWorldsByQuery matches name or description
 * case-insensitively against a caller-supplied LIKE pattern and returns the most occupied worlds
 * first, and inserts replace rows with the same key.
 */
package com.dalrora.vrctracker.common.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalrora.vrctracker.common.model.World

@Dao
interface WorldDao {
    @Query("SELECT * FROM Worlds")
    fun getAllWorlds() : List<World>

    @Query("SELECT * FROM Worlds WHERE id LIKE :id")
    fun loadWorldById(id: String): World?

    @Query("SELECT * FROM Worlds WHERE name LIKE :query COLLATE NOCASE OR description LIKE :query  COLLATE NOCASE ORDER BY occupants DESC")
    fun searchWorldsByQuery(query: String): List<World>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(repos: List<World>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(world: World)

    /**
     * Removes the row whose primary key matches the given world.
     */
    @Delete
    suspend fun delete(world: World)

}
