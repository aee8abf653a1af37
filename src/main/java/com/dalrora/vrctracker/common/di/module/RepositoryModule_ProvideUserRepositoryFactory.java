/*
 * Supplies the ILocalProfileRepository that RepositoryModule builds from two inputs:
 * SharedPreferences and the AppRoomDatabase. Each get() resolves both providers and passes the
 * results to the static helper, which calls the module and throws if it returns null. Nothing is
 * cached, so every get() resolves both inputs and calls the module once more.
 */
package com.dalrora.vrctracker.common.di.module;

import android.content.SharedPreferences;

import com.dalrora.vrctracker.common.db.AppRoomDatabase;
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Provider<ILocalProfileRepository> {
  private final RepositoryModule module;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<AppRoomDatabase> appRoomDatabaseProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appRoomDatabaseProvider = appRoomDatabaseProvider;
  }

  @Override
  public ILocalProfileRepository get() {
    // Java evaluates arguments left to right, so the preferences provider runs before the database
    // provider.
    return provideUserRepository(module, sharedPreferencesProvider.get(), appRoomDatabaseProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, sharedPreferencesProvider, appRoomDatabaseProvider);
  }

  /**
   * The argument order matches the module method: preferences first, then the database.
   */
  public static ILocalProfileRepository provideUserRepository(RepositoryModule instance,
      SharedPreferences sharedPreferences, AppRoomDatabase appRoomDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(sharedPreferences, appRoomDatabase));
  }
}
