/*
 * Builds UserSearchViewModel instances in two steps. get() takes one value from each of four
 * providers and passes them through newInstance to the constructor. It then takes a
 * WorldCacheSingleton from the fifth provider and sets it on the new object through
 * UserListViewModel_MembersInjector. The five providers are fixed when the factory is made and
 * shared by every get() call. Each call therefore yields a new view model, while whether its
 * dependencies are shared depends on the providers passed in.
 */
package com.dalrora.userlists.usersearch;

import com.dalrora.userlists.common.UserListViewModel_MembersInjector;
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository;
import com.dalrora.vrctracker.common.util.WorldCacheSingleton;
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter;

import dagger.internal.Provider;

public final class UserSearchViewModel_Factory implements Provider<UserSearchViewModel> {
  /**
   * Each field holds a provider rather than a value, so every dependency is resolved again on each
   * get() call and not once when the factory is built.
   */
  private final javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider;

  private final javax.inject.Provider<ILocalUserRepository> localUserRepositoryProvider;

  private final javax.inject.Provider<ApiLimiter> apiLimiterProvider;

  private final javax.inject.Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider;

  private final javax.inject.Provider<WorldCacheSingleton> worldsSingletonProvider;

  public UserSearchViewModel_Factory(javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider,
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
  public UserSearchViewModel get() {
    // The four constructor arguments are fetched in parameter order. The world cache is fetched
    // only after construction, because it is set as a member rather than passed to the
    // constructor.
    UserSearchViewModel instance = newInstance(coroutinesUserApiProvider.get(), localUserRepositoryProvider.get(), apiLimiterProvider.get(), localPreferencesRepositoryProvider.get());
    // The member is set before the instance is returned, so callers of get() never receive a view
    // model whose world cache is unset.
    UserListViewModel_MembersInjector.injectWorldsSingleton(instance, worldsSingletonProvider.get());
    return instance;
  }

  public static UserSearchViewModel_Factory create(javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider,
      javax.inject.Provider<ILocalUserRepository> localUserRepositoryProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider,
      javax.inject.Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider,
      javax.inject.Provider<WorldCacheSingleton> worldsSingletonProvider) {
    return new UserSearchViewModel_Factory(coroutinesUserApiProvider, localUserRepositoryProvider, apiLimiterProvider, localPreferencesRepositoryProvider, worldsSingletonProvider);
  }

  /**
   * This builds the view model without its world cache, so a caller using this method directly has
   * to inject that member itself.
   */
  public static UserSearchViewModel newInstance(AppCoroutinesUserApi coroutinesUserApi,
      ILocalUserRepository localUserRepository, ApiLimiter apiLimiter,
      ILocalPreferencesRepository localPreferencesRepository) {
    return new UserSearchViewModel(coroutinesUserApi, localUserRepository, apiLimiter, localPreferencesRepository);
  }
}
