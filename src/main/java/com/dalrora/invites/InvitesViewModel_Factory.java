/*
 * Builds InvitesViewModel objects for Dagger from a user API provider and an API limiter provider.
 * The constructor and create just save the providers. On each get(), both providers are asked for
 * a value and newInstance passes the pair to the InvitesViewModel constructor, so callers with
 * both dependencies already in hand can call newInstance themselves.
 */
package com.dalrora.invites;

import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter;

import dagger.internal.Provider;

public final class InvitesViewModel_Factory implements Provider<InvitesViewModel> {
  private final javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider;

  private final javax.inject.Provider<ApiLimiter> apiLimiterProvider;

  public InvitesViewModel_Factory(
      javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider) {
    this.appCoroutinesUserApiProvider = appCoroutinesUserApiProvider;
    this.apiLimiterProvider = apiLimiterProvider;
  }

  @Override
  public InvitesViewModel get() {
    // No caching: both providers are consulted and a fresh view model is constructed on every
    // call.
    return newInstance(
        appCoroutinesUserApiProvider.get(),
        apiLimiterProvider.get());
  }

  public static InvitesViewModel_Factory create(
      javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider) {
    return new InvitesViewModel_Factory(appCoroutinesUserApiProvider, apiLimiterProvider);
  }

  /** Proxies {@link InvitesViewModel#InvitesViewModel(AppCoroutinesUserApi, ApiLimiter)}. */
  public static InvitesViewModel newInstance(
      AppCoroutinesUserApi appCoroutinesUserApi, ApiLimiter apiLimiter) {
    return new InvitesViewModel(appCoroutinesUserApi, apiLimiter);
  }
}
