/*
 * Supplies a SharedPreferences object to Dagger by resolving a Context from the injected provider
 * and handing it to AndroidSystemModule's providesSharedPreferences$common_release method, failing
 * fast if that method returns null.
 */
package com.dalrora.vrctracker.common.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemModule_ProvidesSharedPreferences$common_releaseFactory implements Provider<SharedPreferences> {
  private final AndroidSystemModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AndroidSystemModule_ProvidesSharedPreferences$common_releaseFactory(AndroidSystemModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences$common_release(module, contextProvider.get());
  }

  public static AndroidSystemModule_ProvidesSharedPreferences$common_releaseFactory create(
      AndroidSystemModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidSystemModule_ProvidesSharedPreferences$common_releaseFactory(module, contextProvider);
  }

  /**
   * Static entry point usable without a factory instance; checkNotNullFromProvides throws a
   * NullPointerException when the module method returns null, so a null preferences object never
   * reaches a consumer.
   */
  public static SharedPreferences providesSharedPreferences$common_release(
      AndroidSystemModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences$common_release(context));
  }
}
