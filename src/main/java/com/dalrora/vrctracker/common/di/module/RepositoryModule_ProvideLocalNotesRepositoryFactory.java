/*
 * Supplies the ILocalNoteRepository that RepositoryModule builds from a NoteDao. Each get() reads
 * notesDaoProvider at that moment. The static helper then calls the module and throws
 * NullPointerException if it returns null.
 */
package com.dalrora.vrctracker.common.di.module;

import com.dalrora.vrctracker.common.db.dao.NoteDao;
import com.dalrora.vrctracker.common.repository.note.ILocalNoteRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideLocalNotesRepositoryFactory implements Provider<ILocalNoteRepository> {
  private final RepositoryModule module;

  /**
   * Holds the source of the NoteDao rather than a DAO, so the DAO is not resolved when the factory
   * is built.
   */
  private final javax.inject.Provider<NoteDao> notesDaoProvider;

  public RepositoryModule_ProvideLocalNotesRepositoryFactory(RepositoryModule module,
      javax.inject.Provider<NoteDao> notesDaoProvider) {
    this.module = module;
    this.notesDaoProvider = notesDaoProvider;
  }

  @Override
  public ILocalNoteRepository get() {
    // No caching: two get() calls mean two module calls.
    return provideLocalNotesRepository(module, notesDaoProvider.get());
  }

  public static RepositoryModule_ProvideLocalNotesRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<NoteDao> notesDaoProvider) {
    return new RepositoryModule_ProvideLocalNotesRepositoryFactory(module, notesDaoProvider);
  }

  public static ILocalNoteRepository provideLocalNotesRepository(RepositoryModule instance,
      NoteDao notesDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalNotesRepository(notesDao));
  }
}
