/*
 * Supplies FriendTrackingViewModel objects through the Dagger Provider interface. The constructor
 * or the static create captures the four dependency providers once and keeps them in final fields.
 * Each get asks every provider for a value and passes the results to newInstance, which calls the
 * view model's constructor. newInstance can also be called directly with ready-made dependencies,
 * without going through the providers.
 */
package com.dalrora.tracking;

import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository;
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter;

import dagger.internal.Provider;

public final class FriendTrackingViewModel_Factory implements Provider {
  private final javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider;

  private final javax.inject.Provider<ILocalUserRepository> localUserRepositoryProvider;

  private final javax.inject.Provider<ApiLimiter> apiLimiterProvider;

  private final javax.inject.Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider;

  public FriendTrackingViewModel_Factory(
      javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider,
      javax.inject.Provider<ILocalUserRepository> localUserRepositoryProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider,
      javax.inject.Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider) {
    this.coroutinesUserApiProvider = coroutinesUserApiProvider;
    this.localUserRepositoryProvider = localUserRepositoryProvider;
    this.apiLimiterProvider = apiLimiterProvider;
    this.localPreferencesRepositoryProvider = localPreferencesRepositoryProvider;
  }

  @Override
  public FriendTrackingViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in the order API, user
    // repository, limiter, preferences, and each call yields a new view model.
    return newInstance(coroutinesUserApiProvider.get(), localUserRepositoryProvider.get(), apiLimiterProvider.get(), localPreferencesRepositoryProvider.get());
  }

  public static FriendTrackingViewModel_Factory create(
      javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider,
      javax.inject.Provider<ILocalUserRepository> localUserRepositoryProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider,
      javax.inject.Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider) {
    return new FriendTrackingViewModel_Factory(coroutinesUserApiProvider, localUserRepositoryProvider, apiLimiterProvider, localPreferencesRepositoryProvider);
  }

  /**
   * The argument order must match the FriendTrackingViewModel constructor. All four types differ,
   * so swapping two of them fails to compile rather than sending a value to the wrong parameter.
   */
  public static FriendTrackingViewModel newInstance(AppCoroutinesUserApi coroutinesUserApi,
      ILocalUserRepository localUserRepository, ApiLimiter apiLimiter,
      ILocalPreferencesRepository localPreferencesRepository) {
    return new FriendTrackingViewModel(coroutinesUserApi, localUserRepository, apiLimiter, localPreferencesRepository);
  }
}
