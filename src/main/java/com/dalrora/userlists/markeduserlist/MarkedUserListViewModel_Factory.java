/*
 * Builds MarkedUserListViewModel objects in two steps. First, four providers feed the constructor
 * through newInstance. Then a fifth, the WorldCacheSingleton provider, is applied through
 * UserListViewModel_MembersInjector to set a field the constructor does not take. The constructor
 * or create stores the providers once in final fields, and every get asks them again. newInstance
 * performs only the first step, so a caller using it directly gets an object whose worldsSingleton
 * this code has not set.
 */
package com.dalrora.userlists.markeduserlist;

import com.dalrora.userlists.common.UserListViewModel_MembersInjector;
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository;
import com.dalrora.vrctracker.common.util.WorldCacheSingleton;
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter;

import dagger.internal.Provider;

public final class MarkedUserListViewModel_Factory implements Provider {
  private final javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider;

  private final javax.inject.Provider<ILocalUserRepository> localUserRepositoryProvider;

  private final javax.inject.Provider<ApiLimiter> apiLimiterProvider;

  private final javax.inject.Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider;

  private final javax.inject.Provider<WorldCacheSingleton> worldsSingletonProvider;

  public MarkedUserListViewModel_Factory(
      javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider,
      javax.inject.Provider<ILocalUserRepository> localUserRepositoryProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider,
      javax.inject.Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider,
      javax.inject.Provider<WorldCacheSingleton> worldsSingletonProvider) {
    this.coroutinesUserApiProvider = coroutinesUserApiProvider;
    this.localUserRepositoryProvider = localUserRepositoryProvider;
    this.apiLimiterProvider = apiLimiterProvider;
    this.localPreferencesRepositoryProvider = localPreferencesRepositoryProvider;
    this.worldsSingletonProvider = worldsSingletonProvider;
  }

  @Override
  public MarkedUserListViewModel get() {
    // The constructor dependencies are fetched first, left to right, and the world cache provider
    // is not touched until the object exists.
    MarkedUserListViewModel instance = newInstance(coroutinesUserApiProvider.get(), localUserRepositoryProvider.get(), apiLimiterProvider.get(), localPreferencesRepositoryProvider.get());
    // The injector takes a UserListViewModel, so this compiles only while MarkedUserListViewModel
    // is assignable to it. The field is filled after the constructor has returned, so nothing here
    // assigns it during construction.
    UserListViewModel_MembersInjector.injectWorldsSingleton(instance, worldsSingletonProvider.get());
    return instance;
  }

  public static MarkedUserListViewModel_Factory create(
      javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider,
      javax.inject.Provider<ILocalUserRepository> localUserRepositoryProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider,
      javax.inject.Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider,
      javax.inject.Provider<WorldCacheSingleton> worldsSingletonProvider) {
    return new MarkedUserListViewModel_Factory(coroutinesUserApiProvider, localUserRepositoryProvider, apiLimiterProvider, localPreferencesRepositoryProvider, worldsSingletonProvider);
  }

  /**
   * Takes only the four constructor arguments; the world cache is not among them and is left to
   * get.
   */
  public static MarkedUserListViewModel newInstance(AppCoroutinesUserApi coroutinesUserApi,
      ILocalUserRepository localUserRepository, ApiLimiter apiLimiter,
      ILocalPreferencesRepository localPreferencesRepository) {
    return new MarkedUserListViewModel(coroutinesUserApi, localUserRepository, apiLimiter, localPreferencesRepository);
  }
}
