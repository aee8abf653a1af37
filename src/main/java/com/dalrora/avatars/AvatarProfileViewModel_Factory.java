/*
 * Builds AvatarProfileViewModel objects for Dagger from two injected providers, one for the user
 * API and one for the local avatar repository. The constructor and create only store the providers
 * and resolve nothing. Each get() pulls one value from each provider at that moment and passes
 * them to newInstance, which calls the view model constructor. Code that already holds both
 * dependencies can call newInstance directly and skip the providers.
 */
package com.dalrora.avatars;

import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.repository.avatar.ILocalAvatarRepository;

import dagger.internal.Provider;

public final class AvatarProfileViewModel_Factory implements Provider<AvatarProfileViewModel> {
  private final javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider;

  private final javax.inject.Provider<ILocalAvatarRepository> avatarRepositoryProvider;

  public AvatarProfileViewModel_Factory(
      javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider,
      javax.inject.Provider<ILocalAvatarRepository> avatarRepositoryProvider) {
    this.appCoroutinesUserApiProvider = appCoroutinesUserApiProvider;
    this.avatarRepositoryProvider = avatarRepositoryProvider;
  }

  @Override
  public AvatarProfileViewModel get() {
    // Providers are queried on every call rather than once at construction, so each get() returns
    // a new view model.
    return newInstance(
        appCoroutinesUserApiProvider.get(),
        avatarRepositoryProvider.get());
  }

  public static AvatarProfileViewModel_Factory create(
      javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider,
      javax.inject.Provider<ILocalAvatarRepository> avatarRepositoryProvider) {
    return new AvatarProfileViewModel_Factory(
        appCoroutinesUserApiProvider, avatarRepositoryProvider);
  }

  /** Proxies {@link AvatarProfileViewModel#AvatarProfileViewModel(AppCoroutinesUserApi, ILocalAvatarRepository)}. */
  public static AvatarProfileViewModel newInstance(
      AppCoroutinesUserApi appCoroutinesUserApi, ILocalAvatarRepository avatarRepository) {
    return new AvatarProfileViewModel(appCoroutinesUserApi, avatarRepository);
  }
}
