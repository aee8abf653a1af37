/*
 * Supplies the UserDao that RoomModule takes from an AppRoomDatabase. Each get() resolves the
 * database through appRoomDatabaseProvider. The static helper then calls the module and throws
 * NullPointerException if no DAO comes back. Nothing is cached here; any sharing of the database
 * depends on the provider passed to create().
 */
package com.dalrora.vrctracker.common.di.module;

import com.dalrora.vrctracker.common.db.AppRoomDatabase;
import com.dalrora.vrctracker.common.db.dao.UserDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideUserDaoFactory implements Provider<UserDao> {
  private final RoomModule module;

  private final javax.inject.Provider<AppRoomDatabase> appRoomDatabaseProvider;

  public RoomModule_ProvideUserDaoFactory(RoomModule module,
      javax.inject.Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    this.module = module;
    this.appRoomDatabaseProvider = appRoomDatabaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, appRoomDatabaseProvider.get());
  }

  public static RoomModule_ProvideUserDaoFactory create(RoomModule module,
      javax.inject.Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    return new RoomModule_ProvideUserDaoFactory(module, appRoomDatabaseProvider);
  }

  /**
   * Static form for callers that already have the database.
   */
  public static UserDao provideUserDao(RoomModule instance, AppRoomDatabase appRoomDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(appRoomDatabase));
  }
}
