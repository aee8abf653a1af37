/*
 * Supplies the UserAgentInterceptor from NetModule, whose method needs no arguments. get()
 * forwards to the static helper, which calls the module and fails on null. No result is cached, so
 * each get() calls the module again.
 */
package com.dalrora.vrctracker.common.di.module;

import com.dalrora.vrctracker.common.api.interceptor.UserAgentInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetModule_ProvidesUserAgentInterceptor$common_releaseFactory implements Provider<UserAgentInterceptor> {
  private final NetModule module;

  public NetModule_ProvidesUserAgentInterceptor$common_releaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public UserAgentInterceptor get() {
    return providesUserAgentInterceptor$common_release(module);
  }

  /**
   * Does the same as the constructor: it only stores the module and calls nothing.
   */
  public static NetModule_ProvidesUserAgentInterceptor$common_releaseFactory create(
      NetModule module) {
    return new NetModule_ProvidesUserAgentInterceptor$common_releaseFactory(module);
  }

  public static UserAgentInterceptor providesUserAgentInterceptor$common_release(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserAgentInterceptor$common_release());
  }
}
