/*
 * Supplies AvatarsViewModel objects for Dagger by combining four providers: the user API, the
 * local avatar repository, the preferences repository and the API limiter. Construction, whether
 * through the public constructor or the static create, only keeps the four providers and resolves
 * none of them. Every get() asks each provider for a value and passes the four results, in
 * constructor order, to newInstance, which invokes the AvatarsViewModel constructor. Whether two
 * calls share the same repository or limiter is decided by those providers, not here.
 */
package com.dalrora.avatars;

import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.repository.avatar.ILocalAvatarRepository;
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter;

import dagger.internal.Provider;

public final class AvatarsViewModel_Factory implements Provider<AvatarsViewModel> {
  private final javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider;

  private final javax.inject.Provider<ILocalAvatarRepository> avatarRepositoryProvider;

  private final javax.inject.Provider<ILocalPreferencesRepository> preferencesRepositoryProvider;

  private final javax.inject.Provider<ApiLimiter> apiLimiterProvider;

  /**
   * Only stores the providers, so a provider that fails does so on the first get(), not here.
   */
  public AvatarsViewModel_Factory(
      javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider,
      javax.inject.Provider<ILocalAvatarRepository> avatarRepositoryProvider,
      javax.inject.Provider<ILocalPreferencesRepository> preferencesRepositoryProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider) {
    this.appCoroutinesUserApiProvider = appCoroutinesUserApiProvider;
    this.avatarRepositoryProvider = avatarRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.apiLimiterProvider = apiLimiterProvider;
  }

  @Override
  public AvatarsViewModel get() {
    // Arguments are passed by position, so this order must match the AvatarsViewModel constructor;
    // swapping the two repository providers would fail to compile only if their types differ,
    // which they do here.
    return newInstance(
        appCoroutinesUserApiProvider.get(),
        avatarRepositoryProvider.get(),
        preferencesRepositoryProvider.get(),
        apiLimiterProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same four providers.
   */
  public static AvatarsViewModel_Factory create(
      javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider,
      javax.inject.Provider<ILocalAvatarRepository> avatarRepositoryProvider,
      javax.inject.Provider<ILocalPreferencesRepository> preferencesRepositoryProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider) {
    return new AvatarsViewModel_Factory(
        appCoroutinesUserApiProvider,
        avatarRepositoryProvider,
        preferencesRepositoryProvider,
        apiLimiterProvider);
  }

  /**
   * Proxies
   * {@link AvatarsViewModel#AvatarsViewModel(AppCoroutinesUserApi, ILocalAvatarRepository, ILocalPreferencesRepository, ApiLimiter)}.
   */
  public static AvatarsViewModel newInstance(
      AppCoroutinesUserApi appCoroutinesUserApi,
      ILocalAvatarRepository avatarRepository,
      ILocalPreferencesRepository preferencesRepository,
      ApiLimiter apiLimiter) {
    // Direct construction with no provider lookups, for callers that already hold every
    // dependency.
    return new AvatarsViewModel(
        appCoroutinesUserApi, avatarRepository, preferencesRepository, apiLimiter);
  }
}
