/*
 * Dagger factory that builds an ApiLimiter from a provider of the local preferences repository,
 * either through get() or directly through the static newInstance.
 */
package com.dalrora.vrctracker.common.util.limiter;

import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;

import dagger.internal.Provider;

public final class ApiLimiter_Factory implements Provider {
  private final javax.inject.Provider<ILocalPreferencesRepository> preferencesRepositoryProvider;

  public ApiLimiter_Factory(
      javax.inject.Provider<ILocalPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public ApiLimiter get() {
    // Each call fetches the repository from the provider and builds a new ApiLimiter.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static ApiLimiter_Factory create(
      javax.inject.Provider<ILocalPreferencesRepository> preferencesRepositoryProvider) {
    return new ApiLimiter_Factory(preferencesRepositoryProvider);
  }

  /**
   * Skips the provider, for callers that already hold a repository.
   */
  public static ApiLimiter newInstance(ILocalPreferencesRepository preferencesRepository) {
    return new ApiLimiter(preferencesRepository);
  }
}
