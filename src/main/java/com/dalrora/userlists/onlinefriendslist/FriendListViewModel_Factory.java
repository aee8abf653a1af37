/*
 * Creates FriendListViewModel objects from six stored providers. Five of them supply the
 * constructor arguments, including a profile repository that the tracking and marked-list
 * factories do not pass. The sixth supplies the WorldCacheSingleton, which is written into the
 * finished object through UserListViewModel_MembersInjector. Every get builds a new instance and
 * queries all six providers again. create and the public constructor only capture the providers
 * and never call them.
 */
package com.dalrora.userlists.onlinefriendslist;

import com.dalrora.userlists.common.UserListViewModel_MembersInjector;
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository;
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository;
import com.dalrora.vrctracker.common.util.WorldCacheSingleton;
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter;

import dagger.internal.Provider;

public final class FriendListViewModel_Factory implements Provider {
  private final javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider;

  private final javax.inject.Provider<ILocalUserRepository> localUserRepositoryProvider;

  private final javax.inject.Provider<ApiLimiter> apiLimiterProvider;

  private final javax.inject.Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider;

  private final javax.inject.Provider<ILocalProfileRepository> localProfileRepositoryProvider;

  private final javax.inject.Provider<WorldCacheSingleton> worldsSingletonProvider;

  /**
   * Only stores the providers. No dependency is requested until get runs, so building the factory
   * makes no calls on them.
   */
  public FriendListViewModel_Factory(javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider,
      javax.inject.Provider<ILocalUserRepository> localUserRepositoryProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider,
      javax.inject.Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider,
      javax.inject.Provider<ILocalProfileRepository> localProfileRepositoryProvider,
      javax.inject.Provider<WorldCacheSingleton> worldsSingletonProvider) {
    this.coroutinesUserApiProvider = coroutinesUserApiProvider;
    this.localUserRepositoryProvider = localUserRepositoryProvider;
    this.apiLimiterProvider = apiLimiterProvider;
    this.localPreferencesRepositoryProvider = localPreferencesRepositoryProvider;
    this.localProfileRepositoryProvider = localProfileRepositoryProvider;
    this.worldsSingletonProvider = worldsSingletonProvider;
  }

  @Override
  public FriendListViewModel get() {
    // The five constructor providers are queried in argument order to build the object before the
    // world cache provider is asked.
    FriendListViewModel instance = newInstance(coroutinesUserApiProvider.get(), localUserRepositoryProvider.get(), apiLimiterProvider.get(), localPreferencesRepositoryProvider.get(), localProfileRepositoryProvider.get());
    // Field injection runs after construction, so this code has not yet assigned worldsSingleton
    // while the constructor runs. The call compiles only because FriendListViewModel is a
    // UserListViewModel.
    UserListViewModel_MembersInjector.injectWorldsSingleton(instance, worldsSingletonProvider.get());
    return instance;
  }

  public static FriendListViewModel_Factory create(
      javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider,
      javax.inject.Provider<ILocalUserRepository> localUserRepositoryProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider,
      javax.inject.Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider,
      javax.inject.Provider<ILocalProfileRepository> localProfileRepositoryProvider,
      javax.inject.Provider<WorldCacheSingleton> worldsSingletonProvider) {
    // Equivalent to calling the public constructor, with the same parameter order.
    return new FriendListViewModel_Factory(coroutinesUserApiProvider, localUserRepositoryProvider, apiLimiterProvider, localPreferencesRepositoryProvider, localProfileRepositoryProvider, worldsSingletonProvider);
  }

  /**
   * Arguments must follow the constructor's order. Unlike get, this leaves worldsSingleton
   * unassigned.
   */
  public static FriendListViewModel newInstance(AppCoroutinesUserApi coroutinesUserApi,
      ILocalUserRepository localUserRepository, ApiLimiter apiLimiter,
      ILocalPreferencesRepository localPreferencesRepository,
      ILocalProfileRepository localProfileRepository) {
    return new FriendListViewModel(coroutinesUserApi, localUserRepository, apiLimiter, localPreferencesRepository, localProfileRepository);
  }
}
