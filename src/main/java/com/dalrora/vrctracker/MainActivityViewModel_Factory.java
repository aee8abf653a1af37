/*
 * Supplies MainActivityViewModel instances. get() resolves the API client and the AuthManager from
 * the stored providers and passes them through newInstance to the constructor, yielding a new view
 * model on each call. create() wraps the public constructor, and neither resolves any provider, so
 * dependencies are fetched only when get() runs.
 */
package com.dalrora.vrctracker;

import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.util.AuthManager;

import dagger.internal.Provider;

public final class MainActivityViewModel_Factory implements Provider<MainActivityViewModel> {
  private final javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider;

  private final javax.inject.Provider<AuthManager> authManagerProvider;

  public MainActivityViewModel_Factory(javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider,
      javax.inject.Provider<AuthManager> authManagerProvider) {
    this.appCoroutinesUserApiProvider = appCoroutinesUserApiProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public MainActivityViewModel get() {
    return newInstance(appCoroutinesUserApiProvider.get(), authManagerProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider,
      javax.inject.Provider<AuthManager> authManagerProvider) {
    return new MainActivityViewModel_Factory(appCoroutinesUserApiProvider, authManagerProvider);
  }

  public static MainActivityViewModel newInstance(AppCoroutinesUserApi appCoroutinesUserApi,
      AuthManager authManager) {
    return new MainActivityViewModel(appCoroutinesUserApi, authManager);
  }
}
