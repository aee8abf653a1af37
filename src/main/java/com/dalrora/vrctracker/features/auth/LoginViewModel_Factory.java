/*
 * Builds LoginViewModel instances for dependency injection. The factory holds one provider per
 * constructor dependency. Each get() call pulls a value from every provider and passes the three
 * to newInstance, which calls the view model constructor. create is a static route to the
 * constructor, and newInstance can be called directly when the dependencies are already at hand.
 */
package com.dalrora.vrctracker.features.auth;

import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository;
import com.dalrora.vrctracker.common.util.AuthManager;

import dagger.internal.Provider;

public final class LoginViewModel_Factory implements Provider {
  private final javax.inject.Provider<ILocalProfileRepository> localProfileRepositoryProvider;

  private final javax.inject.Provider<AuthManager> authManagerProvider;

  private final javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider;

  /**
   * Only stores the providers; none is queried until get() runs.
   */
  public LoginViewModel_Factory(javax.inject.Provider<ILocalProfileRepository> localProfileRepositoryProvider,
      javax.inject.Provider<AuthManager> authManagerProvider,
      javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider) {
    this.localProfileRepositoryProvider = localProfileRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.appCoroutinesUserApiProvider = appCoroutinesUserApiProvider;
  }

  @Override
  public LoginViewModel get() {
    // Queries the providers in constructor-argument order: profile repository, auth manager, then
    // the API. Each call returns a new view model.
    return newInstance(localProfileRepositoryProvider.get(), authManagerProvider.get(), appCoroutinesUserApiProvider.get());
  }

  public static LoginViewModel_Factory create(
      javax.inject.Provider<ILocalProfileRepository> localProfileRepositoryProvider,
      javax.inject.Provider<AuthManager> authManagerProvider,
      javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider) {
    return new LoginViewModel_Factory(localProfileRepositoryProvider, authManagerProvider, appCoroutinesUserApiProvider);
  }

  public static LoginViewModel newInstance(ILocalProfileRepository localProfileRepository,
      AuthManager authManager, AppCoroutinesUserApi appCoroutinesUserApi) {
    return new LoginViewModel(localProfileRepository, authManager, appCoroutinesUserApi);
  }
}
