/*
 * Builds an AppBotApi for Dagger from three inputs, a base URL string, a Gson instance and an
 * OkHttpClient, each pulled from its own provider and passed to NetModule's
 * provideBotApi$common_release. The factory holds only the module and the providers, so no built
 * API is kept between calls.
 */
package com.dalrora.vrctracker.common.di.module;

import com.google.gson.Gson;
import com.dalrora.vrctracker.common.api.AppBotApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideBotApi$common_releaseFactory implements Provider<AppBotApi> {
  private final NetModule module;

  private final javax.inject.Provider<String> baseUrlProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideBotApi$common_releaseFactory(NetModule module,
      javax.inject.Provider<String> baseUrlProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Each call resolves the three providers afresh in argument order, base URL first, then Gson,
   * then the client; whether those are new objects depends on how each provider is scoped.
   */
  @Override
  public AppBotApi get() {
    return provideBotApi$common_release(module, baseUrlProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideBotApi$common_releaseFactory create(NetModule module,
      javax.inject.Provider<String> baseUrlProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideBotApi$common_releaseFactory(module, baseUrlProvider, gsonProvider, okHttpClientProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module method returns
   * null, so consumers never receive a null API.
   */
  public static AppBotApi provideBotApi$common_release(NetModule instance, String baseUrl, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideBotApi$common_release(baseUrl, gson, okHttpClient));
  }
}
