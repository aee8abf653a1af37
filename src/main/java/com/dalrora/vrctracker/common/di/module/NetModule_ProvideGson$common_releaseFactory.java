/*
 * Supplies a Gson instance by calling NetModule's no-argument provideGson$common_release and
 * rejecting a null result with a NullPointerException; the factory keeps no copy, so each get call
 * reaches the module method.
 */
package com.dalrora.vrctracker.common.di.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetModule_ProvideGson$common_releaseFactory implements Provider<Gson> {
  private final NetModule module;

  public NetModule_ProvideGson$common_releaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson$common_release(module);
  }

  public static NetModule_ProvideGson$common_releaseFactory create(NetModule module) {
    return new NetModule_ProvideGson$common_releaseFactory(module);
  }

  public static Gson provideGson$common_release(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson$common_release());
  }
}
