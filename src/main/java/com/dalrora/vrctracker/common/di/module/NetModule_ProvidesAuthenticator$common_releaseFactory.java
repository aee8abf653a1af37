/*
 * Builds a CookieAuthenticator by resolving an AuthManager, a Context, SharedPreferences and an
 * AppCoroutinesUserApi and passing them to NetModule's providesAuthenticator$common_release. The
 * general OkHttpClient factory takes a CookieAuthenticator, while this factory takes an
 * AppCoroutinesUserApi, and one coroutines API factory in turn takes an OkHttpClient. Deferring
 * each lookup behind a provider until get runs means none of these objects is created when the
 * factory itself is built.
 */
package com.dalrora.vrctracker.common.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.api.authenticator.CookieAuthenticator;
import com.dalrora.vrctracker.common.util.AuthManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetModule_ProvidesAuthenticator$common_releaseFactory implements Provider<CookieAuthenticator> {
  private final NetModule module;

  private final javax.inject.Provider<AuthManager> authManagerProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Which of the two AppCoroutinesUserApi bindings this receives is decided by whoever calls
   * create, not by this class.
   */
  private final javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider;

  public NetModule_ProvidesAuthenticator$common_releaseFactory(NetModule module,
      javax.inject.Provider<AuthManager> authManagerProvider, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appCoroutinesUserApiProvider = appCoroutinesUserApiProvider;
  }

  /**
   * Providers are resolved in argument order on every call, AuthManager first and the user API
   * last.
   */
  @Override
  public CookieAuthenticator get() {
    return providesAuthenticator$common_release(module, authManagerProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), appCoroutinesUserApiProvider.get());
  }

  public static NetModule_ProvidesAuthenticator$common_releaseFactory create(NetModule module,
      javax.inject.Provider<AuthManager> authManagerProvider, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider) {
    return new NetModule_ProvidesAuthenticator$common_releaseFactory(module, authManagerProvider, contextProvider, sharedPreferencesProvider, appCoroutinesUserApiProvider);
  }

  /**
   * A null result from the module method throws a NullPointerException here instead of reaching
   * the OkHttpClient that uses the authenticator.
   */
  public static CookieAuthenticator providesAuthenticator$common_release(NetModule instance,
      AuthManager authManager, Context context, SharedPreferences sharedPreferences,
      AppCoroutinesUserApi appCoroutinesUserApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthenticator$common_release(authManager, context, sharedPreferences, appCoroutinesUserApi));
  }
}
