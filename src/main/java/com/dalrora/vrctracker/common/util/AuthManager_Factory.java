/*
 * Dagger factory that builds an AuthManager from a provider of the local profile repository,
 * either through get() or directly through the static newInstance.
 */
package com.dalrora.vrctracker.common.util;

import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository;

import dagger.internal.Provider;

public final class AuthManager_Factory implements Provider {
  private final javax.inject.Provider<ILocalProfileRepository> localProfileRepositoryProvider;

  public AuthManager_Factory(javax.inject.Provider<ILocalProfileRepository> localProfileRepositoryProvider) {
    this.localProfileRepositoryProvider = localProfileRepositoryProvider;
  }

  @Override
  public AuthManager get() {
    // Each call fetches the repository from the provider and builds a new AuthManager.
    return newInstance(localProfileRepositoryProvider.get());
  }

  public static AuthManager_Factory create(
      javax.inject.Provider<ILocalProfileRepository> localProfileRepositoryProvider) {
    return new AuthManager_Factory(localProfileRepositoryProvider);
  }

  /**
   * Skips the provider, for callers that already hold a repository.
   */
  public static AuthManager newInstance(ILocalProfileRepository localProfileRepository) {
    return new AuthManager(localProfileRepository);
  }
}
