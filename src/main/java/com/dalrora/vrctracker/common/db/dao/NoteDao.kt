/*
 * Room access to the notes table, looked up by userId; inserts overwrite any stored row with the
 * same primary key.
 */
package com.dalrora.vrctracker.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalrora.vrctracker.common.model.Note

@Dao
interface NoteDao {
    @Query("SELECT * FROM notes")
    fun getAllNotes(): List<Note>

    /**
     * Returns null when no note exists for that user.
     */
    @Query("SELECT * FROM notes WHERE userId LIKE :id")
    fun loadNoteById(id: String): Note?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(repos: List<Note>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(note: Note)

}
