/*
 * Supplies the AvatarDao that RoomModule takes from an AppRoomDatabase. Each get() first resolves
 * the database through appRoomDatabaseProvider and only then asks the module for the DAO. A DAO
 * request therefore also triggers whatever that provider does to produce the database. The static
 * helper rejects a null DAO.
 */
package com.dalrora.vrctracker.common.di.module;

import com.dalrora.vrctracker.common.db.AppRoomDatabase;
import com.dalrora.vrctracker.common.db.dao.AvatarDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideAvatarDaoFactory implements Provider<AvatarDao> {
  private final RoomModule module;

  private final javax.inject.Provider<AppRoomDatabase> appRoomDatabaseProvider;

  public RoomModule_ProvideAvatarDaoFactory(RoomModule module,
      javax.inject.Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    this.module = module;
    this.appRoomDatabaseProvider = appRoomDatabaseProvider;
  }

  @Override
  public AvatarDao get() {
    return provideAvatarDao(module, appRoomDatabaseProvider.get());
  }

  public static RoomModule_ProvideAvatarDaoFactory create(RoomModule module,
      javax.inject.Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    return new RoomModule_ProvideAvatarDaoFactory(module, appRoomDatabaseProvider);
  }

  /**
   * Callers holding a database can obtain the DAO without a factory.
   */
  public static AvatarDao provideAvatarDao(RoomModule instance, AppRoomDatabase appRoomDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAvatarDao(appRoomDatabase));
  }
}
