/*
 * Implements the note contract by forwarding each operation directly to a NoteDao, without caching
 * or changing anything.
 */
package com.dalrora.vrctracker.common.repository.note

import com.dalrora.vrctracker.common.db.dao.NoteDao
import com.dalrora.vrctracker.common.model.Note

class LocalNoteRepositoryImpl(private val noteDao: NoteDao) : ILocalNoteRepository {

    /**
     * The DAO's nullable result is returned unchanged, so callers must handle the not-found case
     * themselves.
     */
    override suspend fun getNote(id: String): Note? = noteDao.loadNoteById(id)

    override fun getAllNotes(): List<Note> = noteDao.getAllNotes()

    override suspend fun insert(note: Note) {
        noteDao.insert(note)
    }

    override suspend fun insertAll(notes: List<Note>) {
        noteDao.insertAll(notes)
    }
}
