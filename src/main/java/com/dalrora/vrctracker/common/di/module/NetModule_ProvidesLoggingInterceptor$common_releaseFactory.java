/*
 * Supplies the HttpLoggingInterceptor that NetModule builds; the module method takes no
 * dependencies, so the factory holds only the module. Each get() calls the module method through
 * the static helper, which throws instead of passing on a null.
 */
package com.dalrora.vrctracker.common.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvidesLoggingInterceptor$common_releaseFactory implements Provider<HttpLoggingInterceptor> {
  private final NetModule module;

  public NetModule_ProvidesLoggingInterceptor$common_releaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return providesLoggingInterceptor$common_release(module);
  }

  public static NetModule_ProvidesLoggingInterceptor$common_releaseFactory create(NetModule module) {
    return new NetModule_ProvidesLoggingInterceptor$common_releaseFactory(module);
  }

  public static HttpLoggingInterceptor providesLoggingInterceptor$common_release(NetModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLoggingInterceptor$common_release());
  }
}
