/*
 * Provides FavoritesViewModel objects to Dagger, holding one provider for the user API and one for
 * the API limiter. Nothing is resolved when the factory is made. A get() call takes a value from
 * each provider and passes them, API first and limiter second, through newInstance to the
 * FavoritesViewModel constructor.
 */
package com.dalrora.favorites;

import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter;

import dagger.internal.Provider;

public final class FavoritesViewModel_Factory implements Provider<FavoritesViewModel> {
  private final javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider;

  private final javax.inject.Provider<ApiLimiter> apiLimiterProvider;

  public FavoritesViewModel_Factory(
      javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider) {
    this.appCoroutinesUserApiProvider = appCoroutinesUserApiProvider;
    this.apiLimiterProvider = apiLimiterProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // A new FavoritesViewModel is built each time; this factory keeps no instance between calls.
    return newInstance(
        appCoroutinesUserApiProvider.get(),
        apiLimiterProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider) {
    return new FavoritesViewModel_Factory(appCoroutinesUserApiProvider, apiLimiterProvider);
  }

  /** Proxies {@link FavoritesViewModel#FavoritesViewModel(AppCoroutinesUserApi, ApiLimiter)}. */
  public static FavoritesViewModel newInstance(
      AppCoroutinesUserApi appCoroutinesUserApi, ApiLimiter apiLimiter) {
    return new FavoritesViewModel(appCoroutinesUserApi, apiLimiter);
  }
}
