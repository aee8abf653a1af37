/*
 * Supplies the ILocalPreferencesRepository that RepositoryModule builds over SharedPreferences. On
 * each get(), the preferences are resolved from sharedPreferencesProvider and handed to the static
 * helper, which calls the module and throws on a null result. Whether the same SharedPreferences
 * comes back every time depends on the provider passed in, not on this class.
 */
package com.dalrora.vrctracker.common.di.module;

import android.content.SharedPreferences;

import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideLocalPreferencesRepositoryFactory implements Provider<ILocalPreferencesRepository> {
  private final RepositoryModule module;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvideLocalPreferencesRepositoryFactory(RepositoryModule module,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ILocalPreferencesRepository get() {
    return provideLocalPreferencesRepository(module, sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideLocalPreferencesRepositoryFactory create(
      RepositoryModule module, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    // Only stores the two arguments; neither the module nor the provider is called here.
    return new RepositoryModule_ProvideLocalPreferencesRepositoryFactory(module, sharedPreferencesProvider);
  }

  public static ILocalPreferencesRepository provideLocalPreferencesRepository(
      RepositoryModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPreferencesRepository(sharedPreferences));
  }
}
