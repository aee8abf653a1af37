/*
 * Supplies a ForceCacheInterceptor by handing a Context to the NetModule method that builds it.
 * get() first resolves the Context from contextProvider and then delegates to the static method,
 * which calls the module and rejects a null result. Nothing is cached here, so every get() asks
 * the module again.
 */
package com.dalrora.vrctracker.common.di.module;

import android.content.Context;

import com.dalrora.vrctracker.common.api.interceptor.ForceCacheInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetModule_ProvidesCacheInterceptor$common_releaseFactory implements Provider<ForceCacheInterceptor> {
  private final NetModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public NetModule_ProvidesCacheInterceptor$common_releaseFactory(NetModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForceCacheInterceptor get() {
    // The Context is fetched only now, at call time, not when the factory is constructed or
    // created.
    return providesCacheInterceptor$common_release(module, contextProvider.get());
  }

  public static NetModule_ProvidesCacheInterceptor$common_releaseFactory create(NetModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new NetModule_ProvidesCacheInterceptor$common_releaseFactory(module, contextProvider);
  }

  public static ForceCacheInterceptor providesCacheInterceptor$common_release(NetModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesCacheInterceptor$common_release(context));
  }
}
