/*
 * Provides an ApiKeyInterceptor by resolving a Context and passing it to NetModule's
 * providesApiKeyInterceptor$common_release; both OkHttpClient factories take an ApiKeyInterceptor
 * among their inputs. A null return is rejected with a NullPointerException.
 */
package com.dalrora.vrctracker.common.di.module;

import android.content.Context;

import com.dalrora.vrctracker.common.api.interceptor.ApiKeyInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetModule_ProvidesApiKeyInterceptor$common_releaseFactory implements Provider<ApiKeyInterceptor> {
  private final NetModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public NetModule_ProvidesApiKeyInterceptor$common_releaseFactory(NetModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved on each get, so each call runs the module method with the provider's
   * current Context rather than one captured at construction.
   */
  @Override
  public ApiKeyInterceptor get() {
    return providesApiKeyInterceptor$common_release(module, contextProvider.get());
  }

  public static NetModule_ProvidesApiKeyInterceptor$common_releaseFactory create(NetModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new NetModule_ProvidesApiKeyInterceptor$common_releaseFactory(module, contextProvider);
  }

  public static ApiKeyInterceptor providesApiKeyInterceptor$common_release(NetModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesApiKeyInterceptor$common_release(context));
  }
}
