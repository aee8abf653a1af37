/*
 * Wires the app's core object graph with Dagger: a builder collects module instances, and a
 * component implementation turns them into memoized providers for the Android context, shared
 * preferences, a Room database and its DAOs, local repositories, two OkHttp clients with API
 * objects on top, and a world cache. Only the ContextModule must be supplied; every other module
 * is created with its no-argument constructor when absent. The constructor calls initialize once,
 * which assigns each provider after the providers it depends on. Callers then read objects through
 * the CoreComponent accessors, and repeated calls reuse the instance built on the first call for
 * that component.
 */
package com.dalrora.vrctracker.common.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dalrora.vrctracker.common.api.AppBotApi;
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.api.authenticator.CookieAuthenticator;
import com.dalrora.vrctracker.common.api.interceptor.ApiKeyInterceptor;
import com.dalrora.vrctracker.common.api.interceptor.AuthBotInterceptor;
import com.dalrora.vrctracker.common.api.interceptor.ForceCacheInterceptor;
import com.dalrora.vrctracker.common.api.interceptor.GeneralAuthInterceptor;
import com.dalrora.vrctracker.common.api.interceptor.UserAgentInterceptor;
import com.dalrora.vrctracker.common.db.AppRoomDatabase;
import com.dalrora.vrctracker.common.db.dao.AvatarDao;
import com.dalrora.vrctracker.common.db.dao.NoteDao;
import com.dalrora.vrctracker.common.db.dao.UserDao;
import com.dalrora.vrctracker.common.db.dao.WorldDao;
import com.dalrora.vrctracker.common.di.module.AndroidSystemModule;
import com.dalrora.vrctracker.common.di.module.AndroidSystemModule_ProvidesSharedPreferences$common_releaseFactory;
import com.dalrora.vrctracker.common.di.module.ContextModule;
import com.dalrora.vrctracker.common.di.module.ContextModule_ProvideContextFactory;
import com.dalrora.vrctracker.common.di.module.NetModule;
import com.dalrora.vrctracker.common.di.module.NetModule_ProvideBotApi$common_releaseFactory;
import com.dalrora.vrctracker.common.di.module.NetModule_ProvideBotOkHttpClient$common_releaseFactory;
import com.dalrora.vrctracker.common.di.module.NetModule_ProvideCoroutinesApi$common_releaseFactory;
import com.dalrora.vrctracker.common.di.module.NetModule_ProvideGson$common_releaseFactory;
import com.dalrora.vrctracker.common.di.module.NetModule_ProvideOkHttpCache$common_releaseFactory;
import com.dalrora.vrctracker.common.di.module.NetModule_ProvideOkHttpClient$common_releaseFactory;
import com.dalrora.vrctracker.common.di.module.NetModule_ProvideReAuthCoroutinesApi$common_releaseFactory;
import com.dalrora.vrctracker.common.di.module.NetModule_ProvidesApiKeyInterceptor$common_releaseFactory;
import com.dalrora.vrctracker.common.di.module.NetModule_ProvidesAuthenticator$common_releaseFactory;
import com.dalrora.vrctracker.common.di.module.NetModule_ProvidesBotInterceptor$common_releaseFactory;
import com.dalrora.vrctracker.common.di.module.NetModule_ProvidesCacheInterceptor$common_releaseFactory;
import com.dalrora.vrctracker.common.di.module.NetModule_ProvidesCookieInterceptor$common_releaseFactory;
import com.dalrora.vrctracker.common.di.module.NetModule_ProvidesLoggingInterceptor$common_releaseFactory;
import com.dalrora.vrctracker.common.di.module.NetModule_ProvidesUserAgentInterceptor$common_releaseFactory;
import com.dalrora.vrctracker.common.di.module.RepositoryModule;
import com.dalrora.vrctracker.common.di.module.RepositoryModule_ProvideLocalAvatarsRepositoryFactory;
import com.dalrora.vrctracker.common.di.module.RepositoryModule_ProvideLocalNotesRepositoryFactory;
import com.dalrora.vrctracker.common.di.module.RepositoryModule_ProvideLocalPreferencesRepositoryFactory;
import com.dalrora.vrctracker.common.di.module.RepositoryModule_ProvideLocalUsersRepositoryFactory;
import com.dalrora.vrctracker.common.di.module.RepositoryModule_ProvideLocalWorldRepositoryFactory;
import com.dalrora.vrctracker.common.di.module.RepositoryModule_ProvideUserRepositoryFactory;
import com.dalrora.vrctracker.common.di.module.RoomModule;
import com.dalrora.vrctracker.common.di.module.RoomModule_ProvideAppDatabaseFactory;
import com.dalrora.vrctracker.common.di.module.RoomModule_ProvideAvatarDaoFactory;
import com.dalrora.vrctracker.common.di.module.RoomModule_ProvideNoteDaoFactory;
import com.dalrora.vrctracker.common.di.module.RoomModule_ProvideUserDaoFactory;
import com.dalrora.vrctracker.common.di.module.RoomModule_ProvideWorldDaoFactory;
import com.dalrora.vrctracker.common.di.module.SingletonCacheModule;
import com.dalrora.vrctracker.common.di.module.SingletonCacheModule_ProvidesWorldCacheSingleton$common_releaseFactory;
import com.dalrora.vrctracker.common.di.module.UrlModule;
import com.dalrora.vrctracker.common.di.module.UrlModule_ProvideBaseUrlFactory;
import com.dalrora.vrctracker.common.repository.avatar.ILocalAvatarRepository;
import com.dalrora.vrctracker.common.repository.note.ILocalNoteRepository;
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository;
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository;
import com.dalrora.vrctracker.common.repository.world.ILocalWorldRepository;
import com.dalrora.vrctracker.common.util.AuthManager;
import com.dalrora.vrctracker.common.util.AuthManager_Factory;
import com.dalrora.vrctracker.common.util.WorldCacheSingleton;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerApplication;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Collections;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds the component implementation and its builder; a component can be obtained only through
 * builder(), since both nested constructors are private.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCoreComponent {
  // Each call returns a fresh Builder with no modules set; build() fails unless contextModule(...)
  // was called on it first.
  public static Builder builder() {
    return new Builder();
  }

  // Implements CoreComponent by holding one memoized Provider per binding; the fields are assigned
  // only in initialize and are not reassigned afterwards.
  private static final class CoreComponentImpl implements CoreComponent {
    private Provider<SharedPreferences> providesSharedPreferences$common_releaseProvider;

    private Provider<HttpLoggingInterceptor> providesLoggingInterceptor$common_releaseProvider;

    /**
     * Most Android-bound bindings start from this provider: shared preferences, the Room database,
     * the HTTP cache and several interceptors all receive the context through it.
     */
    private Provider<Context> provideContextProvider;

    private Provider<Cache> provideOkHttpCache$common_releaseProvider;

    private Provider<GeneralAuthInterceptor> providesCookieInterceptor$common_releaseProvider;

    private Provider<ILocalProfileRepository> provideUserRepositoryProvider;

    private Provider<AuthManager> authManagerProvider;

    /**
     * A second AppCoroutinesUserApi binding, kept apart from provideCoroutinesApi below; its
     * factory takes only the NetModule and none of this component's OkHttpClient providers, so the
     * authenticator can depend on it without forming a cycle through the client it is installed
     * in.
     */
    private Provider<AppCoroutinesUserApi> provideReAuthCoroutinesApi$common_releaseProvider;

    private Provider<CookieAuthenticator> providesAuthenticator$common_releaseProvider;

    private Provider<ForceCacheInterceptor> providesCacheInterceptor$common_releaseProvider;

    private Provider<ApiKeyInterceptor> providesApiKeyInterceptor$common_releaseProvider;

    private Provider<UserAgentInterceptor> providesUserAgentInterceptor$common_releaseProvider;

    /**
     * The main client, which carries the cookie interceptor and the CookieAuthenticator.
     */
    private Provider<OkHttpClient> provideOkHttpClient$common_releaseProvider;

    private Provider<Gson> provideGson$common_releaseProvider;

    private Provider<String> provideBaseUrlProvider;

    private Provider<AppCoroutinesUserApi> provideCoroutinesApi$common_releaseProvider;

    private Provider<AuthBotInterceptor> providesBotInterceptor$common_releaseProvider;

    /**
     * A second client built with the bot interceptor in place of the cookie interceptor and with
     * no authenticator.
     */
    private Provider<OkHttpClient> provideBotOkHttpClient$common_releaseProvider;

    private Provider<AppBotApi> provideBotApi$common_releaseProvider;

    private Provider<AppRoomDatabase> provideAppDatabaseProvider;

    private Provider<NoteDao> provideNoteDaoProvider;

    private Provider<ILocalNoteRepository> provideLocalNotesRepositoryProvider;

    private Provider<AvatarDao> provideAvatarDaoProvider;

    private Provider<ILocalAvatarRepository> provideLocalAvatarsRepositoryProvider;

    private Provider<UserDao> provideUserDaoProvider;

    private Provider<ILocalUserRepository> provideLocalUsersRepositoryProvider;

    private Provider<ILocalPreferencesRepository> provideLocalPreferencesRepositoryProvider;

    private Provider<WorldDao> provideWorldDaoProvider;

    private Provider<ILocalWorldRepository> provideLocalWorldRepositoryProvider;

    private Provider<WorldCacheSingleton> providesWorldCacheSingleton$common_releaseProvider;

    /**
     * Private, so only Builder.build() creates a component, and it always passes modules that are
     * non-null by then.
     */
    private CoreComponentImpl(ContextModule contextModuleParam,
        AndroidSystemModule androidSystemModuleParam, NetModule netModuleParam,
        UrlModule urlModuleParam, RepositoryModule repositoryModuleParam,
        RoomModule roomModuleParam, SingletonCacheModule singletonCacheModuleParam) {

      initialize(contextModuleParam, androidSystemModuleParam, netModuleParam, urlModuleParam, repositoryModuleParam, roomModuleParam, singletonCacheModuleParam);

    }

    /**
     * Builds a new injector on every call from two empty maps, so it has no injector factories
     * registered for any class.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Sets the androidInjector member of the given application and returns the same instance; no
     * other member of the application is touched here.
     */
    private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Order matters: each factory's create(...) receives provider references, so a provider must
     * already be assigned before it appears as an argument; moving, for example, the authenticator
     * line above authManagerProvider would hand its factory a null provider. No app object is
     * built here, only provider wrappers; real construction happens on the first get().
     */
    private void initialize(final ContextModule contextModuleParam,
        final AndroidSystemModule androidSystemModuleParam, final NetModule netModuleParam,
        final UrlModule urlModuleParam, final RepositoryModule repositoryModuleParam,
        final RoomModule roomModuleParam, final SingletonCacheModule singletonCacheModuleParam) {
      // DoubleCheck memoizes under a lock, so concurrent first calls still build one instance;
      // SingleCheck, used for preferences, repositories and the database below, memoizes without
      // locking and may run its factory more than once if first calls race.
      this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
      this.providesSharedPreferences$common_releaseProvider = SingleCheck.provider(AndroidSystemModule_ProvidesSharedPreferences$common_releaseFactory.create(androidSystemModuleParam, provideContextProvider));
      this.provideLocalPreferencesRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideLocalPreferencesRepositoryFactory.create(repositoryModuleParam, providesSharedPreferences$common_releaseProvider));
      this.provideAppDatabaseProvider = SingleCheck.provider(RoomModule_ProvideAppDatabaseFactory.create(roomModuleParam, provideContextProvider));
      // The profile repository needs both preferences and the database, so both providers are
      // assigned on the lines above it.
      this.provideUserRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModuleParam, providesSharedPreferences$common_releaseProvider, provideAppDatabaseProvider));
      // Each DAO provider reads the same database provider, so all four DAOs are obtained from
      // that provider's memoized AppRoomDatabase.
      this.provideUserDaoProvider = SingleCheck.provider(RoomModule_ProvideUserDaoFactory.create(roomModuleParam, provideAppDatabaseProvider));
      this.provideLocalUsersRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideLocalUsersRepositoryFactory.create(repositoryModuleParam, provideUserDaoProvider));
      this.provideAvatarDaoProvider = SingleCheck.provider(RoomModule_ProvideAvatarDaoFactory.create(roomModuleParam, provideAppDatabaseProvider));
      this.provideLocalAvatarsRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideLocalAvatarsRepositoryFactory.create(repositoryModuleParam, provideAvatarDaoProvider));
      this.provideNoteDaoProvider = SingleCheck.provider(RoomModule_ProvideNoteDaoFactory.create(roomModuleParam, provideAppDatabaseProvider));
      this.provideLocalNotesRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideLocalNotesRepositoryFactory.create(repositoryModuleParam, provideNoteDaoProvider));
      this.provideWorldDaoProvider = SingleCheck.provider(RoomModule_ProvideWorldDaoFactory.create(roomModuleParam, provideAppDatabaseProvider));
      this.provideLocalWorldRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideLocalWorldRepositoryFactory.create(repositoryModuleParam, provideWorldDaoProvider));
      // The base URL and the Gson provider below are shared by both API bindings.
      this.provideBaseUrlProvider = SingleCheck.provider(UrlModule_ProvideBaseUrlFactory.create(urlModuleParam));
      this.provideGson$common_releaseProvider = DoubleCheck.provider(NetModule_ProvideGson$common_releaseFactory.create(netModuleParam));
      this.provideOkHttpCache$common_releaseProvider = DoubleCheck.provider(NetModule_ProvideOkHttpCache$common_releaseFactory.create(netModuleParam, provideContextProvider));
      this.providesLoggingInterceptor$common_releaseProvider = DoubleCheck.provider(NetModule_ProvidesLoggingInterceptor$common_releaseFactory.create(netModuleParam));
      this.providesCookieInterceptor$common_releaseProvider = DoubleCheck.provider(NetModule_ProvidesCookieInterceptor$common_releaseFactory.create(netModuleParam, providesSharedPreferences$common_releaseProvider));
      // AuthManager reads the profile repository, which ties authentication to preferences and the
      // database; it must be assigned before the authenticator that takes it.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(provideUserRepositoryProvider));
      this.provideReAuthCoroutinesApi$common_releaseProvider = DoubleCheck.provider(NetModule_ProvideReAuthCoroutinesApi$common_releaseFactory.create(netModuleParam));
      // The authenticator takes four providers: auth manager, context, preferences and the
      // separate re-auth API, all assigned above.
      this.providesAuthenticator$common_releaseProvider = DoubleCheck.provider(NetModule_ProvidesAuthenticator$common_releaseFactory.create(netModuleParam, authManagerProvider, provideContextProvider, providesSharedPreferences$common_releaseProvider, provideReAuthCoroutinesApi$common_releaseProvider));
      this.providesCacheInterceptor$common_releaseProvider = DoubleCheck.provider(NetModule_ProvidesCacheInterceptor$common_releaseFactory.create(netModuleParam, provideContextProvider));
      this.providesApiKeyInterceptor$common_releaseProvider = DoubleCheck.provider(NetModule_ProvidesApiKeyInterceptor$common_releaseFactory.create(netModuleParam, provideContextProvider));
      this.providesUserAgentInterceptor$common_releaseProvider = DoubleCheck.provider(NetModule_ProvidesUserAgentInterceptor$common_releaseFactory.create(netModuleParam));
      // The main client takes seven providers: cache, logging, cookie interceptor, authenticator,
      // cache interceptor, API key and user agent; every one must be assigned above this line. How
      // they are chained into the client is decided inside NetModule.
      this.provideOkHttpClient$common_releaseProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClient$common_releaseFactory.create(netModuleParam, provideOkHttpCache$common_releaseProvider, providesLoggingInterceptor$common_releaseProvider, providesCookieInterceptor$common_releaseProvider, providesAuthenticator$common_releaseProvider, providesCacheInterceptor$common_releaseProvider, providesApiKeyInterceptor$common_releaseProvider, providesUserAgentInterceptor$common_releaseProvider));
      // The API returned by appCoroutinesUserApi(); it combines base URL, Gson and the main
      // client.
      this.provideCoroutinesApi$common_releaseProvider = DoubleCheck.provider(NetModule_ProvideCoroutinesApi$common_releaseFactory.create(netModuleParam, provideBaseUrlProvider, provideGson$common_releaseProvider, provideOkHttpClient$common_releaseProvider));
      this.providesBotInterceptor$common_releaseProvider = DoubleCheck.provider(NetModule_ProvidesBotInterceptor$common_releaseFactory.create(netModuleParam, providesSharedPreferences$common_releaseProvider));
      // Reuses the same cache, logging, cache-interceptor, API-key and user-agent providers as the
      // main client, so both clients share those instances, while the bot interceptor replaces the
      // cookie interceptor.
      this.provideBotOkHttpClient$common_releaseProvider = DoubleCheck.provider(NetModule_ProvideBotOkHttpClient$common_releaseFactory.create(netModuleParam, provideOkHttpCache$common_releaseProvider, providesLoggingInterceptor$common_releaseProvider, providesBotInterceptor$common_releaseProvider, providesCacheInterceptor$common_releaseProvider, providesApiKeyInterceptor$common_releaseProvider, providesUserAgentInterceptor$common_releaseProvider));
      this.provideBotApi$common_releaseProvider = DoubleCheck.provider(NetModule_ProvideBotApi$common_releaseFactory.create(netModuleParam, provideBaseUrlProvider, provideGson$common_releaseProvider, provideBotOkHttpClient$common_releaseProvider));
      // The world cache depends on nothing else in this graph, so its position in this sequence is
      // free.
      this.providesWorldCacheSingleton$common_releaseProvider = DoubleCheck.provider(SingletonCacheModule_ProvidesWorldCacheSingleton$common_releaseFactory.create(singletonCacheModuleParam));
    }

    /**
     * Only sets the Android injector; none of the repositories, database or network objects are
     * created by this call.
     */
    @Override
    public void inject(DaggerApplication instance) {
      injectDaggerApplication(instance);
    }

    /**
     * Each accessor calls get() on its memoized provider, so the first call builds the object
     * together with any dependencies not yet built, and later calls reuse it.
     */
    @Override
    public ILocalPreferencesRepository localPreferencesRepository() {
      return provideLocalPreferencesRepositoryProvider.get();
    }

    /**
     * Returns the provider bound to ILocalProfileRepository, which is
     * provideUserRepositoryProvider, not the local users provider used by localUserRepository().
     */
    @Override
    public ILocalProfileRepository localProfileRepository() {
      return provideUserRepositoryProvider.get();
    }

    @Override
    public ILocalUserRepository localUserRepository() {
      return provideLocalUsersRepositoryProvider.get();
    }

    @Override
    public ILocalAvatarRepository localAvatarRepository() {
      return provideLocalAvatarsRepositoryProvider.get();
    }

    @Override
    public ILocalNoteRepository localNoteRepository() {
      return provideLocalNotesRepositoryProvider.get();
    }

    @Override
    public ILocalWorldRepository localWorldRepository() {
      return provideLocalWorldRepositoryProvider.get();
    }

    /**
     * The first call opens the database through RoomModule; DAO providers built later share this
     * same provider and its instance.
     */
    @Override
    public AppRoomDatabase appRoomDatabase() {
      return provideAppDatabaseProvider.get();
    }

    /**
     * Returns the API built on the main OkHttpClient, not the re-auth binding of the same type.
     */
    @Override
    public AppCoroutinesUserApi appCoroutinesUserApi() {
      return provideCoroutinesApi$common_releaseProvider.get();
    }

    /**
     * The same preferences instance also feeds the profile and preferences repositories and the
     * cookie and bot interceptors.
     */
    @Override
    public SharedPreferences sharedPreferences() {
      return providesSharedPreferences$common_releaseProvider.get();
    }

    @Override
    public WorldCacheSingleton worldCacheSingleton() {
      return providesWorldCacheSingleton$common_releaseProvider.get();
    }
  }

  // Collects module instances; only contextModule has a setter, so every other module is the
  // default instance created in build().
  public static final class Builder {
    private ContextModule contextModule;

    private AndroidSystemModule androidSystemModule;

    private NetModule netModule;

    private UrlModule urlModule;

    private RepositoryModule repositoryModule;

    private RoomModule roomModule;

    private SingletonCacheModule singletonCacheModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException from checkBuilderRequirement when no ContextModule was set.
     * Calling build twice reuses the stored modules but returns two components with separate
     * providers, so their memoized objects differ.
     */
    public CoreComponent build() {
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (androidSystemModule == null) {
        this.androidSystemModule = new AndroidSystemModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (urlModule == null) {
        this.urlModule = new UrlModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      if (singletonCacheModule == null) {
        this.singletonCacheModule = new SingletonCacheModule();
      }
      return new CoreComponentImpl(contextModule, androidSystemModule, netModule, urlModule, repositoryModule, roomModule, singletonCacheModule);
    }

    /**
     * Rejects null through checkNotNull, which throws NullPointerException, and returns this for
     * chaining; a later call replaces the module set earlier.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
