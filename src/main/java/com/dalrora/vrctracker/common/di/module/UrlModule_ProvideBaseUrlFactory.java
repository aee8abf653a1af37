/*
 * Supplies the base URL string from UrlModule. Each get() calls provideBaseUrl through the static
 * helper, which throws NullPointerException if the module returns null, so a caller never receives
 * a null URL.
 */
package com.dalrora.vrctracker.common.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UrlModule_ProvideBaseUrlFactory implements Provider<String> {
  private final UrlModule module;

  public UrlModule_ProvideBaseUrlFactory(UrlModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static UrlModule_ProvideBaseUrlFactory create(UrlModule module) {
    return new UrlModule_ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(UrlModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
