/*
 * Provides an okhttp3 Cache by resolving a Context and passing it to NetModule's
 * provideOkHttpCache$common_release, with a null result turned into a NullPointerException.
 */
package com.dalrora.vrctracker.common.di.module;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideOkHttpCache$common_releaseFactory implements Provider<Cache> {
  private final NetModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public NetModule_ProvideOkHttpCache$common_releaseFactory(NetModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched on each call rather than at construction, so building this factory
   * never touches the Context provider; only get does.
   */
  @Override
  public Cache get() {
    return provideOkHttpCache$common_release(module, contextProvider.get());
  }

  public static NetModule_ProvideOkHttpCache$common_releaseFactory create(NetModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new NetModule_ProvideOkHttpCache$common_releaseFactory(module, contextProvider);
  }

  public static Cache provideOkHttpCache$common_release(NetModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpCache$common_release(context));
  }
}
