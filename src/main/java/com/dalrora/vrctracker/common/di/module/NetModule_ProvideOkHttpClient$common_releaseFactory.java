/*
 * Assembles an OkHttpClient from a Cache, a logging interceptor, a GeneralAuthInterceptor, a
 * CookieAuthenticator and three more interceptors (forced cache, API key, user agent), all
 * resolved from providers and handed to NetModule's provideOkHttpClient$common_release. Unlike the
 * bot client factory it has an authenticator slot, and it takes a CookieAuthenticator, a type
 * whose provider method in this module needs an AppCoroutinesUserApi. The call path runs create,
 * the constructor, get, the static method and finally the module method, with the returned client
 * null-checked.
 */
package com.dalrora.vrctracker.common.di.module;

import com.dalrora.vrctracker.common.api.authenticator.CookieAuthenticator;
import com.dalrora.vrctracker.common.api.interceptor.ApiKeyInterceptor;
import com.dalrora.vrctracker.common.api.interceptor.ForceCacheInterceptor;
import com.dalrora.vrctracker.common.api.interceptor.GeneralAuthInterceptor;
import com.dalrora.vrctracker.common.api.interceptor.UserAgentInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideOkHttpClient$common_releaseFactory implements Provider<OkHttpClient> {
  private final NetModule module;

  private final javax.inject.Provider<Cache> cacheProvider;

  private final javax.inject.Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final javax.inject.Provider<GeneralAuthInterceptor> generalAuthInterceptorProvider;

  /**
   * Held as a provider rather than a resolved value, so the authenticator and everything it
   * depends on is not created until get runs.
   */
  private final javax.inject.Provider<CookieAuthenticator> cookieAuthenticatorProvider;

  private final javax.inject.Provider<ForceCacheInterceptor> cacheInterceptorProvider;

  private final javax.inject.Provider<ApiKeyInterceptor> apiKeyInterceptorProvider;

  private final javax.inject.Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public NetModule_ProvideOkHttpClient$common_releaseFactory(NetModule module,
      javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      javax.inject.Provider<GeneralAuthInterceptor> generalAuthInterceptorProvider,
      javax.inject.Provider<CookieAuthenticator> cookieAuthenticatorProvider,
      javax.inject.Provider<ForceCacheInterceptor> cacheInterceptorProvider,
      javax.inject.Provider<ApiKeyInterceptor> apiKeyInterceptorProvider,
      javax.inject.Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.generalAuthInterceptorProvider = generalAuthInterceptorProvider;
    this.cookieAuthenticatorProvider = cookieAuthenticatorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.apiKeyInterceptorProvider = apiKeyInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  /**
   * Seven providers are resolved left to right on each call; if any of them throws, the client is
   * never built and the exception propagates to the caller.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$common_release(module, cacheProvider.get(), httpLoggingInterceptorProvider.get(), generalAuthInterceptorProvider.get(), cookieAuthenticatorProvider.get(), cacheInterceptorProvider.get(), apiKeyInterceptorProvider.get(), userAgentInterceptorProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get is called.
   */
  public static NetModule_ProvideOkHttpClient$common_releaseFactory create(NetModule module,
      javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      javax.inject.Provider<GeneralAuthInterceptor> generalAuthInterceptorProvider,
      javax.inject.Provider<CookieAuthenticator> cookieAuthenticatorProvider,
      javax.inject.Provider<ForceCacheInterceptor> cacheInterceptorProvider,
      javax.inject.Provider<ApiKeyInterceptor> apiKeyInterceptorProvider,
      javax.inject.Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new NetModule_ProvideOkHttpClient$common_releaseFactory(module, cacheProvider, httpLoggingInterceptorProvider, generalAuthInterceptorProvider, cookieAuthenticatorProvider, cacheInterceptorProvider, apiKeyInterceptorProvider, userAgentInterceptorProvider);
  }

  /**
   * Exposed statically so callers holding already-resolved dependencies can build the client
   * without a factory; checkNotNullFromProvides throws NullPointerException if the module method
   * returns null. Argument order here must stay aligned with both get and the module method's
   * parameters.
   */
  public static OkHttpClient provideOkHttpClient$common_release(NetModule instance, Cache cache,
      HttpLoggingInterceptor httpLoggingInterceptor,
      GeneralAuthInterceptor generalAuthInterceptor, CookieAuthenticator cookieAuthenticator,
      ForceCacheInterceptor cacheInterceptor, ApiKeyInterceptor apiKeyInterceptor,
      UserAgentInterceptor userAgentInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$common_release(cache, httpLoggingInterceptor, generalAuthInterceptor, cookieAuthenticator, cacheInterceptor, apiKeyInterceptor, userAgentInterceptor));
  }
}
