/*
 * Creates UserProfileViewModel objects from six providers held in final fields. get pulls five
 * values for the constructor through newInstance. It then uses UserListViewModel_MembersInjector
 * to write the WorldCacheSingleton into the new object, the same two-step pattern used for the
 * list view models. The parameter order differs from the other factories: the API comes first,
 * then the limiter, preferences, user repository and note repository. create, the constructor and
 * newInstance all follow that order.
 */
package com.dalrora.userlists.userprofile;

import com.dalrora.userlists.common.UserListViewModel_MembersInjector;
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.repository.note.ILocalNoteRepository;
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository;
import com.dalrora.vrctracker.common.util.WorldCacheSingleton;
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter;

import dagger.internal.Provider;

public final class UserProfileViewModel_Factory implements Provider {
  /**
   * Named appCoroutinesUserApiProvider here rather than coroutinesUserApiProvider, but it holds
   * the same AppCoroutinesUserApi type as in the other factories.
   */
  private final javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider;

  private final javax.inject.Provider<ApiLimiter> apiLimiterProvider;

  private final javax.inject.Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider;

  private final javax.inject.Provider<ILocalUserRepository> localUserRepositoryProvider;

  private final javax.inject.Provider<ILocalNoteRepository> localNoteRepositoryProvider;

  private final javax.inject.Provider<WorldCacheSingleton> worldsSingletonProvider;

  /**
   * Only stores the providers; none of them is called until get.
   */
  public UserProfileViewModel_Factory(
      javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider,
      javax.inject.Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider,
      javax.inject.Provider<ILocalUserRepository> localUserRepositoryProvider,
      javax.inject.Provider<ILocalNoteRepository> localNoteRepositoryProvider,
      javax.inject.Provider<WorldCacheSingleton> worldsSingletonProvider) {
    this.appCoroutinesUserApiProvider = appCoroutinesUserApiProvider;
    this.apiLimiterProvider = apiLimiterProvider;
    this.localPreferencesRepositoryProvider = localPreferencesRepositoryProvider;
    this.localUserRepositoryProvider = localUserRepositoryProvider;
    this.localNoteRepositoryProvider = localNoteRepositoryProvider;
    this.worldsSingletonProvider = worldsSingletonProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Values are requested left to right, from the API through to the note repository, and a new
    // view model is constructed each time.
    UserProfileViewModel instance = newInstance(appCoroutinesUserApiProvider.get(), apiLimiterProvider.get(), localPreferencesRepositoryProvider.get(), localUserRepositoryProvider.get(), localNoteRepositoryProvider.get());
    // This compiles only while UserProfileViewModel is assignable to UserListViewModel. The world
    // cache is set after the constructor returns, so this code has not assigned it during
    // construction.
    UserListViewModel_MembersInjector.injectWorldsSingleton(instance, worldsSingletonProvider.get());
    return instance;
  }

  public static UserProfileViewModel_Factory create(
      javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider,
      javax.inject.Provider<ApiLimiter> apiLimiterProvider,
      javax.inject.Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider,
      javax.inject.Provider<ILocalUserRepository> localUserRepositoryProvider,
      javax.inject.Provider<ILocalNoteRepository> localNoteRepositoryProvider,
      javax.inject.Provider<WorldCacheSingleton> worldsSingletonProvider) {
    // Passes the providers through unchanged, in the constructor's order.
    return new UserProfileViewModel_Factory(appCoroutinesUserApiProvider, apiLimiterProvider, localPreferencesRepositoryProvider, localUserRepositoryProvider, localNoteRepositoryProvider, worldsSingletonProvider);
  }

  /**
   * Covers only the constructor step; the world cache field is not set here.
   */
  public static UserProfileViewModel newInstance(AppCoroutinesUserApi appCoroutinesUserApi,
      ApiLimiter apiLimiter, ILocalPreferencesRepository localPreferencesRepository,
      ILocalUserRepository localUserRepository, ILocalNoteRepository localNoteRepository) {
    return new UserProfileViewModel(appCoroutinesUserApi, apiLimiter, localPreferencesRepository, localUserRepository, localNoteRepository);
  }
}
