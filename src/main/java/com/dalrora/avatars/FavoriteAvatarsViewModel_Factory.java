/*
 * Produces FavoriteAvatarsViewModel objects for Dagger from three providers: the user API, the
 * local avatar repository and the API limiter. The providers are stored on construction and not
 * touched until get() is called. Then each provider yields one value, and newInstance passes the
 * three values to the view model constructor.
 */
package com.dalrora.avatars;

import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.repository.avatar.ILocalAvatarRepository;
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter;

import dagger.internal.Provider;

public final class FavoriteAvatarsViewModel_Factory implements Provider<FavoriteAvatarsViewModel> {
  private final javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider;

  private final javax.inject.Provider<ILocalAvatarRepository> localAvatarRepositoryProvider;

  private final javax.inject.Provider<ApiLimiter> apiLimiterProvider;

  public FavoriteAvatarsViewModel_Factory(
      javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider,
      javax.inject.Provider<ILocalAvatarRepository> localAvatarRepositoryProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider) {
    this.coroutinesUserApiProvider = coroutinesUserApiProvider;
    this.localAvatarRepositoryProvider = localAvatarRepositoryProvider;
    this.apiLimiterProvider = apiLimiterProvider;
  }

  @Override
  public FavoriteAvatarsViewModel get() {
    // Resolves all three providers on each call, so repeated get() calls build separate view
    // models, whose dependencies may or may not be shared depending on the providers.
    return newInstance(
        coroutinesUserApiProvider.get(),
        localAvatarRepositoryProvider.get(),
        apiLimiterProvider.get());
  }

  public static FavoriteAvatarsViewModel_Factory create(
      javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider,
      javax.inject.Provider<ILocalAvatarRepository> localAvatarRepositoryProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider) {
    // Performs the same work as the constructor and exists so callers can obtain a factory through
    // a static method.
    return new FavoriteAvatarsViewModel_Factory(
        coroutinesUserApiProvider, localAvatarRepositoryProvider, apiLimiterProvider);
  }

  /**
   * Proxies
   * {@link FavoriteAvatarsViewModel#FavoriteAvatarsViewModel(AppCoroutinesUserApi, ILocalAvatarRepository, ApiLimiter)}.
   */
  public static FavoriteAvatarsViewModel newInstance(
      AppCoroutinesUserApi coroutinesUserApi,
      ILocalAvatarRepository localAvatarRepository,
      ApiLimiter apiLimiter) {
    // Use this when the three dependencies are already available and no provider lookup is wanted.
    return new FavoriteAvatarsViewModel(coroutinesUserApi, localAvatarRepository, apiLimiter);
  }
}
