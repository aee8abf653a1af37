/*
 * Builds RecentWorldsViewModel objects for Dagger, taking a user API and an API limiter from the
 * two stored providers each time an instance is requested.
 */
package com.dalrora.userlists.recentworlds;

import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentWorldsViewModel_Factory implements Factory<RecentWorldsViewModel> {
  private final Provider<AppCoroutinesUserApi> coroutinesUserApiProvider;

  private final Provider<ApiLimiter> apiLimiterProvider;

  public RecentWorldsViewModel_Factory(
      Provider<AppCoroutinesUserApi> coroutinesUserApiProvider,
      Provider<ApiLimiter> apiLimiterProvider) {
    this.coroutinesUserApiProvider = coroutinesUserApiProvider;
    this.apiLimiterProvider = apiLimiterProvider;
  }

  @Override
  public RecentWorldsViewModel get() {
    // Both providers are queried again on every call, so whether separate view models share one
    // API or limiter depends on how those providers are scoped.
    return newInstance(coroutinesUserApiProvider.get(), apiLimiterProvider.get());
  }

  public static RecentWorldsViewModel_Factory create(
      Provider<AppCoroutinesUserApi> coroutinesUserApiProvider,
      Provider<ApiLimiter> apiLimiterProvider) {
    return new RecentWorldsViewModel_Factory(coroutinesUserApiProvider, apiLimiterProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the view model without going
   * through providers.
   */
  public static RecentWorldsViewModel newInstance(AppCoroutinesUserApi coroutinesUserApi,
      ApiLimiter apiLimiter) {
    return new RecentWorldsViewModel(coroutinesUserApi, apiLimiter);
  }
}
