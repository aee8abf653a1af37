/*
 * Assembles an OkHttpClient around an AuthBotInterceptor by collecting a Cache, a logging
 * interceptor and four interceptor objects (bot auth, forced cache, API key, user agent) from
 * providers and passing them to NetModule's provideBotOkHttpClient$common_release. The call path
 * runs create, then the constructor, then get, then the static method and finally the module
 * method, with a null check on the returned client. This class only gathers the inputs; how they
 * are attached to the client is decided inside the module method.
 */
package com.dalrora.vrctracker.common.di.module;

import com.dalrora.vrctracker.common.api.interceptor.ApiKeyInterceptor;
import com.dalrora.vrctracker.common.api.interceptor.AuthBotInterceptor;
import com.dalrora.vrctracker.common.api.interceptor.ForceCacheInterceptor;
import com.dalrora.vrctracker.common.api.interceptor.UserAgentInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideBotOkHttpClient$common_releaseFactory implements Provider<OkHttpClient> {
  private final NetModule module;

  private final javax.inject.Provider<Cache> cacheProvider;

  private final javax.inject.Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * The auth slot takes an AuthBotInterceptor, which is what distinguishes this client from the
   * one built by the OkHttpClient factory that takes a GeneralAuthInterceptor and a
   * CookieAuthenticator instead.
   */
  private final javax.inject.Provider<AuthBotInterceptor> authInterceptorProvider;

  private final javax.inject.Provider<ForceCacheInterceptor> cacheInterceptorProvider;

  private final javax.inject.Provider<ApiKeyInterceptor> apiKeyInterceptorProvider;

  private final javax.inject.Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public NetModule_ProvideBotOkHttpClient$common_releaseFactory(NetModule module,
      javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      javax.inject.Provider<AuthBotInterceptor> authInterceptorProvider,
      javax.inject.Provider<ForceCacheInterceptor> cacheInterceptorProvider,
      javax.inject.Provider<ApiKeyInterceptor> apiKeyInterceptorProvider,
      javax.inject.Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.apiKeyInterceptorProvider = apiKeyInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  /**
   * All six providers are resolved on every call, in the order cache, logging, auth, cache
   * interceptor, API key, user agent; an exception from any of them aborts the call before the
   * module method runs.
   */
  @Override
  public OkHttpClient get() {
    return provideBotOkHttpClient$common_release(module, cacheProvider.get(), httpLoggingInterceptorProvider.get(), authInterceptorProvider.get(), cacheInterceptorProvider.get(), apiKeyInterceptorProvider.get(), userAgentInterceptorProvider.get());
  }

  public static NetModule_ProvideBotOkHttpClient$common_releaseFactory create(NetModule module,
      javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      javax.inject.Provider<AuthBotInterceptor> authInterceptorProvider,
      javax.inject.Provider<ForceCacheInterceptor> cacheInterceptorProvider,
      javax.inject.Provider<ApiKeyInterceptor> apiKeyInterceptorProvider,
      javax.inject.Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new NetModule_ProvideBotOkHttpClient$common_releaseFactory(module, cacheProvider, httpLoggingInterceptorProvider, authInterceptorProvider, cacheInterceptorProvider, apiKeyInterceptorProvider, userAgentInterceptorProvider);
  }

  /**
   * Kept static so other Dagger code can build the client directly from already-resolved values;
   * the result goes through checkNotNullFromProvides, which throws NullPointerException on null.
   */
  public static OkHttpClient provideBotOkHttpClient$common_release(NetModule instance, Cache cache,
      HttpLoggingInterceptor httpLoggingInterceptor, AuthBotInterceptor authInterceptor,
      ForceCacheInterceptor cacheInterceptor, ApiKeyInterceptor apiKeyInterceptor,
      UserAgentInterceptor userAgentInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideBotOkHttpClient$common_release(cache, httpLoggingInterceptor, authInterceptor, cacheInterceptor, apiKeyInterceptor, userAgentInterceptor));
  }
}
