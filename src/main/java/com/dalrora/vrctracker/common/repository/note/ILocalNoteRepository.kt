/*
 * Defines how notes are stored and fetched by id, singly or in bulk.
 */
package com.dalrora.vrctracker.common.repository.note

import com.dalrora.vrctracker.common.model.Note

interface ILocalNoteRepository {

    suspend fun getNote(id: String): Note?

    suspend fun insert(note: Note)

    suspend fun insertAll(notes: List<Note>)

    fun getAllNotes(): List<Note>
}
