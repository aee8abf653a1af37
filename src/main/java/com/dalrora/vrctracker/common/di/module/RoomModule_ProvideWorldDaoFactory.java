/*
 * Supplies the WorldDao that RoomModule reads from an AppRoomDatabase. get() resolves the database
 * from appRoomDatabaseProvider at call time and hands it to the static helper, which asks the
 * module for the DAO and throws on null. The factory keeps only the module and that provider.
 */
package com.dalrora.vrctracker.common.di.module;

import com.dalrora.vrctracker.common.db.AppRoomDatabase;
import com.dalrora.vrctracker.common.db.dao.WorldDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideWorldDaoFactory implements Provider<WorldDao> {
  private final RoomModule module;

  private final javax.inject.Provider<AppRoomDatabase> appRoomDatabaseProvider;

  public RoomModule_ProvideWorldDaoFactory(RoomModule module,
      javax.inject.Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    this.module = module;
    this.appRoomDatabaseProvider = appRoomDatabaseProvider;
  }

  @Override
  public WorldDao get() {
    return provideWorldDao(module, appRoomDatabaseProvider.get());
  }

  public static RoomModule_ProvideWorldDaoFactory create(RoomModule module,
      javax.inject.Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    return new RoomModule_ProvideWorldDaoFactory(module, appRoomDatabaseProvider);
  }

  public static WorldDao provideWorldDao(RoomModule instance, AppRoomDatabase appRoomDatabase) {
    // A null from provideWorldDao surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWorldDao(appRoomDatabase));
  }
}
