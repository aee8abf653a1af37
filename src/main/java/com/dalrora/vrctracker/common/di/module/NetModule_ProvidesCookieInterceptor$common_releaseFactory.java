/*
 * Supplies a GeneralAuthInterceptor built by NetModule from SharedPreferences. The constructor and
 * create() only store the module and the preferences provider. Each get() resolves the preferences
 * and passes them to the static method, which calls the module and throws if it returns null. No
 * instance is kept, so repeated get() calls each reach the module.
 */
package com.dalrora.vrctracker.common.di.module;

import android.content.SharedPreferences;

import com.dalrora.vrctracker.common.api.interceptor.GeneralAuthInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetModule_ProvidesCookieInterceptor$common_releaseFactory implements Provider<GeneralAuthInterceptor> {
  private final NetModule module;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public NetModule_ProvidesCookieInterceptor$common_releaseFactory(NetModule module,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GeneralAuthInterceptor get() {
    return providesCookieInterceptor$common_release(module, sharedPreferencesProvider.get());
  }

  public static NetModule_ProvidesCookieInterceptor$common_releaseFactory create(NetModule module,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetModule_ProvidesCookieInterceptor$common_releaseFactory(module, sharedPreferencesProvider);
  }

  /**
   * Static so that code already holding a SharedPreferences can build the interceptor without a
   * factory object.
   */
  public static GeneralAuthInterceptor providesCookieInterceptor$common_release(NetModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesCookieInterceptor$common_release(sharedPreferences));
  }
}
