/*
 * Supplies WorldProfileViewModel instances from three providers held since construction. Each
 * get() resolves the API client, the local world repository and the local profile repository in
 * that order. It passes them to newInstance, which calls the constructor directly. No member
 * injection follows, so the returned object is complete once constructed. create() is a static
 * alternative to the public constructor and takes the same parameter order.
 */
package com.dalrora.userlists.world;

import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository;
import com.dalrora.vrctracker.common.repository.world.ILocalWorldRepository;

import dagger.internal.Provider;

public final class WorldProfileViewModel_Factory implements Provider<WorldProfileViewModel> {
  private final javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider;

  private final javax.inject.Provider<ILocalWorldRepository> localWorldRepositoryProvider;

  private final javax.inject.Provider<ILocalProfileRepository> localProfileRepositoryProvider;

  public WorldProfileViewModel_Factory(
      javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider,
      javax.inject.Provider<ILocalWorldRepository> localWorldRepositoryProvider,
      javax.inject.Provider<ILocalProfileRepository> localProfileRepositoryProvider) {
    this.appCoroutinesUserApiProvider = appCoroutinesUserApiProvider;
    this.localWorldRepositoryProvider = localWorldRepositoryProvider;
    this.localProfileRepositoryProvider = localProfileRepositoryProvider;
  }

  @Override
  public WorldProfileViewModel get() {
    // Whether the repositories are shared between view models depends on the providers passed in,
    // since each provider is queried again on every call.
    return newInstance(appCoroutinesUserApiProvider.get(), localWorldRepositoryProvider.get(), localProfileRepositoryProvider.get());
  }

  public static WorldProfileViewModel_Factory create(
      javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider,
      javax.inject.Provider<ILocalWorldRepository> localWorldRepositoryProvider,
      javax.inject.Provider<ILocalProfileRepository> localProfileRepositoryProvider) {
    return new WorldProfileViewModel_Factory(appCoroutinesUserApiProvider, localWorldRepositoryProvider, localProfileRepositoryProvider);
  }

  public static WorldProfileViewModel newInstance(AppCoroutinesUserApi appCoroutinesUserApi,
      ILocalWorldRepository localWorldRepository, ILocalProfileRepository localProfileRepository) {
    return new WorldProfileViewModel(appCoroutinesUserApi, localWorldRepository, localProfileRepository);
  }
}
