/*
 * Supplies a second AppCoroutinesUserApi binding through NetModule's no-argument
 * provideReAuthCoroutinesApi$common_release, so unlike the other coroutines API factory it takes
 * no base URL, Gson or client provider; whatever the API is built from is decided inside the
 * module method. A null result raises NullPointerException.
 */
package com.dalrora.vrctracker.common.di.module;

import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetModule_ProvideReAuthCoroutinesApi$common_releaseFactory implements Provider<AppCoroutinesUserApi> {
  private final NetModule module;

  public NetModule_ProvideReAuthCoroutinesApi$common_releaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public AppCoroutinesUserApi get() {
    return provideReAuthCoroutinesApi$common_release(module);
  }

  public static NetModule_ProvideReAuthCoroutinesApi$common_releaseFactory create(NetModule module) {
    return new NetModule_ProvideReAuthCoroutinesApi$common_releaseFactory(module);
  }

  public static AppCoroutinesUserApi provideReAuthCoroutinesApi$common_release(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReAuthCoroutinesApi$common_release());
  }
}
