/*
 * Creates BlockedByViewModel objects for Dagger from two providers, the user API and the API
 * limiter. Creating the factory only stores the providers. Each get() reads both providers and
 * hands the values to newInstance, which calls the BlockedByViewModel constructor; newInstance can
 * also be used directly.
 */
package com.dalrora.blocked;

import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter;

import dagger.internal.Provider;

public final class BlockedByViewModel_Factory implements Provider<BlockedByViewModel> {
  private final javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider;

  private final javax.inject.Provider<ApiLimiter> apiLimiterProvider;

  public BlockedByViewModel_Factory(
      javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider) {
    this.appCoroutinesUserApiProvider = appCoroutinesUserApiProvider;
    this.apiLimiterProvider = apiLimiterProvider;
  }

  @Override
  public BlockedByViewModel get() {
    // Lookups happen here on every call, so one factory can produce many independent view models.
    return newInstance(
        appCoroutinesUserApiProvider.get(),
        apiLimiterProvider.get());
  }

  public static BlockedByViewModel_Factory create(
      javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider) {
    return new BlockedByViewModel_Factory(appCoroutinesUserApiProvider, apiLimiterProvider);
  }

  /** Proxies {@link BlockedByViewModel#BlockedByViewModel(AppCoroutinesUserApi, ApiLimiter)}. */
  public static BlockedByViewModel newInstance(
      AppCoroutinesUserApi appCoroutinesUserApi, ApiLimiter apiLimiter) {
    return new BlockedByViewModel(appCoroutinesUserApi, apiLimiter);
  }
}
