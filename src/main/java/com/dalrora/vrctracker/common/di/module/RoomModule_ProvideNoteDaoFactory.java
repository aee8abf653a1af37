/*
 * Supplies the NoteDao that RoomModule obtains from an AppRoomDatabase. get() resolves the
 * database via appRoomDatabaseProvider and passes it to the static helper. The helper returns the
 * module's DAO after checking it is not null. The factory stores only the module and the database
 * provider, never a DAO.
 */
package com.dalrora.vrctracker.common.di.module;

import com.dalrora.vrctracker.common.db.AppRoomDatabase;
import com.dalrora.vrctracker.common.db.dao.NoteDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideNoteDaoFactory implements Provider<NoteDao> {
  private final RoomModule module;

  private final javax.inject.Provider<AppRoomDatabase> appRoomDatabaseProvider;

  public RoomModule_ProvideNoteDaoFactory(RoomModule module,
      javax.inject.Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    this.module = module;
    this.appRoomDatabaseProvider = appRoomDatabaseProvider;
  }

  @Override
  public NoteDao get() {
    // The database is looked up on each call, before the DAO is requested.
    return provideNoteDao(module, appRoomDatabaseProvider.get());
  }

  public static RoomModule_ProvideNoteDaoFactory create(RoomModule module,
      javax.inject.Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    return new RoomModule_ProvideNoteDaoFactory(module, appRoomDatabaseProvider);
  }

  public static NoteDao provideNoteDao(RoomModule instance, AppRoomDatabase appRoomDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoteDao(appRoomDatabase));
  }
}
