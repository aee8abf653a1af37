/*
 * Supplies WorldSearchViewModel instances. get() reads the API client and the ApiLimiter from the
 * two stored providers and hands them to newInstance, which calls the constructor, so every get()
 * returns a new view model. Unlike the user search factory, nothing is set on the object after
 * construction.
 */
package com.dalrora.userlists.usersearch;

import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter;

import dagger.internal.Provider;

public final class WorldSearchViewModel_Factory implements Provider<WorldSearchViewModel> {
  private final javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider;

  private final javax.inject.Provider<ApiLimiter> apiLimiterProvider;

  public WorldSearchViewModel_Factory(javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider) {
    this.coroutinesUserApiProvider = coroutinesUserApiProvider;
    this.apiLimiterProvider = apiLimiterProvider;
  }

  @Override
  public WorldSearchViewModel get() {
    return newInstance(coroutinesUserApiProvider.get(), apiLimiterProvider.get());
  }

  public static WorldSearchViewModel_Factory create(
      javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider) {
    return new WorldSearchViewModel_Factory(coroutinesUserApiProvider, apiLimiterProvider);
  }

  /**
   * Being static, this lets the constructor call be used without a factory instance.
   */
  public static WorldSearchViewModel newInstance(AppCoroutinesUserApi coroutinesUserApi,
      ApiLimiter apiLimiter) {
    return new WorldSearchViewModel(coroutinesUserApi, apiLimiter);
  }
}
