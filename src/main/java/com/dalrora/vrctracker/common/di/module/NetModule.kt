/*
 * Builds the HTTP stack for two remote APIs and a separate re-authentication client. The user and
 * bot clients share a Gson instance and the cache, API-key and user-agent interceptors, and each
 * adds its own auth interceptor before Retrofit turns it into an API interface. Only the user
 * client installs CookieAuthenticator. The ReAuthApi that CookieAuthenticator receives is built on
 * a bare client with none of these pieces.
 */
package com.dalrora.vrctracker.common.di.module

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.orhanobut.logger.Logger
import com.dalrora.vrctracker.common.api.AppBotApi
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi
import com.dalrora.vrctracker.common.api.authenticator.CookieAuthenticator
import com.dalrora.vrctracker.common.api.interceptor.ApiKeyInterceptor
import com.dalrora.vrctracker.common.api.interceptor.AuthBotInterceptor
import com.dalrora.vrctracker.common.api.interceptor.ForceCacheInterceptor
import com.dalrora.vrctracker.common.api.interceptor.GeneralAuthInterceptor
import com.dalrora.vrctracker.common.api.interceptor.UserAgentInterceptor
import com.dalrora.vrctracker.common.util.AuthManager
import com.dalrora.vrctracker.common.util.typeadapter.UnityPackagesTypeAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetModule{

    @Provides
    @Singleton
    internal fun provideGson(): Gson{
        Logger.d("providing gson with custom type adapter")
        // Both injected Retrofit converters get this instance with the custom adapter factory
        // registered; the re-auth API builds a plain Gson without it.
        return GsonBuilder().registerTypeAdapterFactory(UnityPackagesTypeAdapterFactory()).create()
    }

    /**
     * Body logging interceptor
     */
    @Provides
    @Singleton
    internal fun providesLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }


    @Provides
    @Singleton
    internal fun providesCookieInterceptor(sharedPreferences: SharedPreferences): GeneralAuthInterceptor {

        return GeneralAuthInterceptor(sharedPreferences)
    }

    @Provides
    @Singleton
    internal fun providesUserAgentInterceptor(): UserAgentInterceptor {
        return UserAgentInterceptor()
    }

    @Provides
    @Singleton
    internal fun providesAuthenticator(authManager: AuthManager,
                                       context: Context,
                                       sharedPreferences: SharedPreferences,
                                       @Named("ReAuthApi") appCoroutinesUserApi: AppCoroutinesUserApi): CookieAuthenticator {
        // OkHttp consults an authenticator when a server answers 401 Unauthorized. It receives the
        // ReAuthApi variant rather than the UserApi client it is attached to, because the UserApi
        // client depends on this authenticator, so injecting UserApi here would form a cycle that
        // Dagger rejects.
        return CookieAuthenticator(context, authManager, sharedPreferences, appCoroutinesUserApi)
    }

    @Provides
    @Singleton
    internal fun providesBotInterceptor(sharedPreferences: SharedPreferences): AuthBotInterceptor {
        return AuthBotInterceptor(sharedPreferences)
    }

    @Provides
    @Singleton
    internal fun providesCacheInterceptor(context: Context): ForceCacheInterceptor {
        return ForceCacheInterceptor(context)
    }

    @Provides
    @Singleton
    internal fun providesApiKeyInterceptor(context: Context): ApiKeyInterceptor {
        return ApiKeyInterceptor()
    }

    @Provides
    @Singleton
    internal fun provideOkHttpCache(context: Context): Cache{
        // MAX_CACHE_SIZE is 15 * 1024 * 1024 = 15,728,640 bytes, kept in the app's cache
        // directory, which Android may clear when storage runs low.
        return Cache(context.cacheDir, MAX_CACHE_SIZE)
    }

    @Provides
    @Singleton
    @Named("UserApi")
    internal fun provideOkHttpClient(cache: Cache,
                            httpLoggingInterceptor: HttpLoggingInterceptor,
                            generalAuthInterceptor: GeneralAuthInterceptor,
                            cookieAuthenticator: CookieAuthenticator,
                            cacheInterceptor: ForceCacheInterceptor,
                            apiKeyInterceptor: ApiKeyInterceptor,
                            userAgentInterceptor: UserAgentInterceptor): OkHttpClient {

        val okHttpClient = OkHttpClient.Builder()
        okHttpClient.cache(cache)
        // Application interceptors run in the order added: general auth, then force-cache, then
        // API key. The user-agent interceptor is a network interceptor, so it runs only for
        // requests that reach the network, not for responses served from the cache.
        okHttpClient.addInterceptor(generalAuthInterceptor)
        // OkHttp retries follow-up requests from the authenticator inside its own chain, after the
        // application interceptors have already run, so those retries pass only through the
        // network interceptor.
        okHttpClient.authenticator(cookieAuthenticator)
        okHttpClient.addInterceptor(cacheInterceptor)
        okHttpClient.addInterceptor(apiKeyInterceptor)
        okHttpClient.addNetworkInterceptor(userAgentInterceptor)

        // A pool that keeps zero idle connections for 1 ns effectively disables reuse, so each
        // request opens a fresh connection.
        okHttpClient.connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
        // This excludes HTTP/2. OkHttp requires HTTP_1_1 in this list, so this is the narrowest
        // setting it allows.
        okHttpClient.protocols(listOf(Protocol.HTTP_1_1))
        // Only the connect phase is limited to 12 seconds; read and write timeouts keep OkHttp's
        // defaults.
        okHttpClient.connectTimeout(12, TimeUnit.SECONDS)
        return okHttpClient.build()
    }

    @Provides
    @Singleton
    @Named("BotApi")
    internal fun provideBotOkHttpClient(cache: Cache,
                                     httpLoggingInterceptor: HttpLoggingInterceptor,
                                     authInterceptor: AuthBotInterceptor,
                                     cacheInterceptor: ForceCacheInterceptor,
                                     apiKeyInterceptor: ApiKeyInterceptor,
                                     userAgentInterceptor: UserAgentInterceptor): OkHttpClient {

        val okHttpClient = OkHttpClient.Builder()
        // Passing null turns off HTTP caching for the bot client, unlike the user client.
        okHttpClient.cache(null)
        // AuthBotInterceptor takes the place of GeneralAuthInterceptor, and no authenticator is
        // installed, so a 401 on this client goes back to the caller unchanged.
        okHttpClient.addInterceptor(authInterceptor)
        okHttpClient.addInterceptor(cacheInterceptor)
        okHttpClient.addInterceptor(apiKeyInterceptor)
        okHttpClient.addNetworkInterceptor(userAgentInterceptor)

        okHttpClient.connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
        return okHttpClient.build()
    }

    @Provides
    @Singleton
    @Named("BotApi")
    internal fun provideBotApi(
        baseUrl: String,
        gson: Gson,
        @Named("BotApi") okHttpClient: OkHttpClient
    ): AppBotApi {

        // Retrofit tries call adapter factories in the order added, so coroutine return types go
        // to the coroutine adapter and RxJava 2 types fall through to the RxJava2 factory.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(AppBotApi::class.java)
    }

    /**
     * Provides the user API.
     */
    @Provides
    @Singleton
    @Named("UserApi")
    internal fun provideCoroutinesApi(
        baseUrl: String,
        gson: Gson,
        @Named("UserApi") okHttpClient: OkHttpClient
    ): AppCoroutinesUserApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        return retrofit.create(AppCoroutinesUserApi::class.java)
    }

    @Provides
    @Singleton
    @Named("ReAuthApi")
    internal fun provideReAuthCoroutinesApi(): AppCoroutinesUserApi {
        // This client is built inline instead of injected, so it carries none of the interceptors,
        // the cache or the authenticator used above.
        val builderOkHttp = OkHttpClient.Builder()
        builderOkHttp.connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))

        HttpLoggingInterceptor().level = HttpLoggingInterceptor.Level.BODY
        val okHttpClient = builderOkHttp.build()
        val retrofit = Retrofit.Builder()
            .baseUrl(REPLACEMENT_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
        return retrofit.create(AppCoroutinesUserApi::class.java)
    }

    companion object {
        private const val MAX_CACHE_SIZE: Long = 15L * 1024 * 1024
        /**
         * This is a getter, so it rereads the system property on each access. It uses the same
         * property and default as UrlModule, which keeps re-auth calls on the same host as the
         * injected APIs.
         */
        private val REPLACEMENT_BASE_URL: String get() = System.getProperty("api.baseUrl", "https://api.vrchat.cloud/api/")
    }

}
