/*
 * Creates PremiumViewModel instances from two providers, one for shared preferences and one for
 * the local preferences repository. The constructor only stores them. get() resolves both on every
 * call and hands them to newInstance, which calls the view model constructor. create wraps the
 * constructor for static use.
 */
package com.dalrora.vrctracker.features.premium;

import android.content.SharedPreferences;

import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;

import dagger.internal.Provider;

public final class PremiumViewModel_Factory implements Provider {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider;

  public PremiumViewModel_Factory(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localPreferencesRepositoryProvider = localPreferencesRepositoryProvider;
  }

  @Override
  public PremiumViewModel get() {
    // Argument order must match newInstance, with preferences first and the repository second.
    // Each call builds a new view model.
    return newInstance(sharedPreferencesProvider.get(), localPreferencesRepositoryProvider.get());
  }

  public static PremiumViewModel_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider) {
    return new PremiumViewModel_Factory(sharedPreferencesProvider, localPreferencesRepositoryProvider);
  }

  public static PremiumViewModel newInstance(SharedPreferences sharedPreferences,
      ILocalPreferencesRepository localPreferencesRepository) {
    return new PremiumViewModel(sharedPreferences, localPreferencesRepository);
  }
}
