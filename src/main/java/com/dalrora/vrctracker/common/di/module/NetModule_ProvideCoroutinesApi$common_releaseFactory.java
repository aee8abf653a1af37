/*
 * Provides an AppCoroutinesUserApi to Dagger by passing a base URL, a Gson instance and an
 * OkHttpClient, each resolved from its provider, into NetModule's
 * provideCoroutinesApi$common_release. It has the same three inputs as the AppBotApi factory, so
 * the two differ only in the module method they call and in whichever bindings the component wires
 * to each provider.
 */
package com.dalrora.vrctracker.common.di.module;

import com.google.gson.Gson;
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideCoroutinesApi$common_releaseFactory implements Provider<AppCoroutinesUserApi> {
  private final NetModule module;

  private final javax.inject.Provider<String> baseUrlProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideCoroutinesApi$common_releaseFactory(NetModule module,
      javax.inject.Provider<String> baseUrlProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * The three providers are resolved left to right on each call and nothing is cached in this
   * class, so repeated calls return whatever the module method builds each time.
   */
  @Override
  public AppCoroutinesUserApi get() {
    return provideCoroutinesApi$common_release(module, baseUrlProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideCoroutinesApi$common_releaseFactory create(NetModule module,
      javax.inject.Provider<String> baseUrlProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideCoroutinesApi$common_releaseFactory(module, baseUrlProvider, gsonProvider, okHttpClientProvider);
  }

  public static AppCoroutinesUserApi provideCoroutinesApi$common_release(NetModule instance,
      String baseUrl, Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutinesApi$common_release(baseUrl, gson, okHttpClient));
  }
}
