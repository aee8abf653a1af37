/*
 * Supplies WorldsViewModel objects from three stored providers: a world repository, the coroutine
 * user API and the API limiter. Each get asks all three for a value and hands them to newInstance,
 * which calls the constructor. Unlike the user list factories, this one sets no field afterwards.
 */
package com.dalrora.userlists.recentworlds;

import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.repository.world.ILocalWorldRepository;
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter;

import dagger.internal.Provider;

public final class WorldsViewModel_Factory implements Provider {
  private final javax.inject.Provider<ILocalWorldRepository> worldRepositoryProvider;

  private final javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider;

  private final javax.inject.Provider<ApiLimiter> apiLimiterProvider;

  /**
   * The world repository comes first here, ahead of the API provider, and create and newInstance
   * keep that same order.
   */
  public WorldsViewModel_Factory(javax.inject.Provider<ILocalWorldRepository> worldRepositoryProvider,
      javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider) {
    this.worldRepositoryProvider = worldRepositoryProvider;
    this.coroutinesUserApiProvider = coroutinesUserApiProvider;
    this.apiLimiterProvider = apiLimiterProvider;
  }

  @Override
  public WorldsViewModel get() {
    // A new view model is built on every call; whether the dependency values are shared is up to
    // the providers.
    return newInstance(worldRepositoryProvider.get(), coroutinesUserApiProvider.get(), apiLimiterProvider.get());
  }

  public static WorldsViewModel_Factory create(
      javax.inject.Provider<ILocalWorldRepository> worldRepositoryProvider,
      javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider) {
    return new WorldsViewModel_Factory(worldRepositoryProvider, coroutinesUserApiProvider, apiLimiterProvider);
  }

  public static WorldsViewModel newInstance(ILocalWorldRepository worldRepository,
      AppCoroutinesUserApi coroutinesUserApi, ApiLimiter apiLimiter) {
    // The three arguments go straight to the constructor in the order received.
    return new WorldsViewModel(worldRepository, coroutinesUserApi, apiLimiter);
  }
}
