/*
 * Room queries for the user table: read all rows, look up one by id through LIKE, and insert or
 * delete rows, where a conflicting insert replaces the stored row.
 */
package com.dalrora.vrctracker.common.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalrora.vrctracker.common.model.User

@Dao
interface UserDao {
    @Query("SELECT * FROM USER")
    suspend fun getAllUsers() : List<User>

    @Query("SELECT * FROM user WHERE id LIKE :id")
    fun loadUserById(id: String): User?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(repos: List<User>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: User)

    @Delete
    suspend fun delete(user: User)

}
