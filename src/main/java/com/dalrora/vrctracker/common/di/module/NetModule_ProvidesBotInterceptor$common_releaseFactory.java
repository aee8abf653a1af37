/*
 * Provides an AuthBotInterceptor, the type the bot OkHttpClient factory takes in its auth slot,
 * built by NetModule's providesBotInterceptor$common_release from SharedPreferences resolved
 * through the injected provider. A null return is turned into a NullPointerException.
 */
package com.dalrora.vrctracker.common.di.module;

import android.content.SharedPreferences;

import com.dalrora.vrctracker.common.api.interceptor.AuthBotInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetModule_ProvidesBotInterceptor$common_releaseFactory implements Provider<AuthBotInterceptor> {
  private final NetModule module;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public NetModule_ProvidesBotInterceptor$common_releaseFactory(NetModule module,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * SharedPreferences are looked up at each get rather than stored, so the module method always
   * receives whatever the preferences provider returns at call time.
   */
  @Override
  public AuthBotInterceptor get() {
    return providesBotInterceptor$common_release(module, sharedPreferencesProvider.get());
  }

  public static NetModule_ProvidesBotInterceptor$common_releaseFactory create(NetModule module,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetModule_ProvidesBotInterceptor$common_releaseFactory(module, sharedPreferencesProvider);
  }

  public static AuthBotInterceptor providesBotInterceptor$common_release(NetModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesBotInterceptor$common_release(sharedPreferences));
  }
}
