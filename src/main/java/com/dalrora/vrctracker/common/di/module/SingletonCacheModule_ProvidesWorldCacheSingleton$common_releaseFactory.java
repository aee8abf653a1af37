/*
 * Supplies the WorldCacheSingleton that SingletonCacheModule returns. The module method takes no
 * arguments, so the factory holds only the module. Each get() forwards to the static helper, which
 * calls the module and fails on null. This class itself caches nothing, so each get() calls the
 * module again.
 */
package com.dalrora.vrctracker.common.di.module;

import com.dalrora.vrctracker.common.util.WorldCacheSingleton;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SingletonCacheModule_ProvidesWorldCacheSingleton$common_releaseFactory implements Provider<WorldCacheSingleton> {
  private final SingletonCacheModule module;

  public SingletonCacheModule_ProvidesWorldCacheSingleton$common_releaseFactory(
      SingletonCacheModule module) {
    this.module = module;
  }

  @Override
  public WorldCacheSingleton get() {
    return providesWorldCacheSingleton$common_release(module);
  }

  public static SingletonCacheModule_ProvidesWorldCacheSingleton$common_releaseFactory create(
      SingletonCacheModule module) {
    return new SingletonCacheModule_ProvidesWorldCacheSingleton$common_releaseFactory(module);
  }

  public static WorldCacheSingleton providesWorldCacheSingleton$common_release(
      SingletonCacheModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesWorldCacheSingleton$common_release());
  }
}
