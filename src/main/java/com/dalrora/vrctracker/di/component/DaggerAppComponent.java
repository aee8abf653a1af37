/*
 * Builds the app's Dagger object graph and hands it to Android objects when they ask for
 * injection. The builder takes the Application and a CoreComponent and creates AppComponentImpl.
 * That object wraps each CoreComponent accessor in a pass-through provider, creates one ApiLimiter
 * for the whole graph, and registers one subcomponent-factory provider for every activity,
 * fragment and service class it can inject. When injection is requested, a
 * DispatchingAndroidInjector built from that class-keyed map picks the factory for the object's
 * class and creates a subcomponent for that single instance. The subcomponent wires its own
 * ViewModel providers and its own cached AuthManager, then sets the instance's fields.
 */
package com.dalrora.vrctracker.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.dalrora.avatars.AvatarProfileViewModel;
import com.dalrora.avatars.AvatarProfileViewModel_Factory;
import com.dalrora.avatars.AvatarsViewModel;
import com.dalrora.avatars.AvatarsViewModel_Factory;
import com.dalrora.avatars.FavoriteAvatarsViewModel;
import com.dalrora.avatars.FavoriteAvatarsViewModel_Factory;
import com.dalrora.blocked.BlockedByViewModel;
import com.dalrora.blocked.BlockedByViewModel_Factory;
import com.dalrora.favorites.FavoritesViewModel;
import com.dalrora.favorites.FavoritesViewModel_Factory;
import com.dalrora.invites.InvitesViewModel;
import com.dalrora.invites.InvitesViewModel_Factory;
import com.dalrora.sendmessage.SendMessageViewModel;
import com.dalrora.sendmessage.SendMessageViewModel_Factory;
import com.dalrora.tracking.FriendTrackingViewModel;
import com.dalrora.tracking.FriendTrackingViewModel_Factory;
import com.dalrora.userlists.common.UserListViewModel_MembersInjector;
import com.dalrora.userlists.markeduserlist.MarkedUserListViewModel;
import com.dalrora.userlists.markeduserlist.MarkedUserListViewModel_Factory;
import com.dalrora.userlists.onlinefriendslist.FriendListViewModel;
import com.dalrora.userlists.onlinefriendslist.FriendListViewModel_Factory;
import com.dalrora.userlists.recentworlds.WorldsViewModel;
import com.dalrora.userlists.recentworlds.WorldsViewModel_Factory;
import com.dalrora.userlists.userprofile.UserProfileViewModel;
import com.dalrora.userlists.userprofile.UserProfileViewModel_Factory;
import com.dalrora.userlists.usersearch.UserSearchViewModel;
import com.dalrora.userlists.usersearch.UserSearchViewModel_Factory;
import com.dalrora.userlists.usersearch.WorldSearchViewModel;
import com.dalrora.userlists.usersearch.WorldSearchViewModel_Factory;
import com.dalrora.userlists.world.WorldProfileViewModel;
import com.dalrora.userlists.world.WorldProfileViewModel_Factory;
import com.dalrora.vrctracker.AuthStartActivity;
import com.dalrora.vrctracker.AuthStartActivity_MembersInjector;
import com.dalrora.vrctracker.MainActivity;
import com.dalrora.vrctracker.MainActivityViewModel;
import com.dalrora.vrctracker.MainActivityViewModel_Factory;
import com.dalrora.vrctracker.MainActivity_MembersInjector;
import com.dalrora.vrctracker.VrcApp;
import com.dalrora.vrctracker.VrcApp_MembersInjector;
import com.dalrora.vrctracker.base.BaseDaggerAdsFragment_MembersInjector;
import com.dalrora.vrctracker.common.UniversalContainerActivity;
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.base.BaseDaggerActivity_MembersInjector;
import com.dalrora.vrctracker.common.base.BaseDaggerFragment_MembersInjector;
import com.dalrora.vrctracker.common.db.AppRoomDatabase;
import com.dalrora.vrctracker.common.di.component.CoreComponent;
import com.dalrora.vrctracker.common.repository.avatar.ILocalAvatarRepository;
import com.dalrora.vrctracker.common.repository.note.ILocalNoteRepository;
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository;
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository;
import com.dalrora.vrctracker.common.repository.world.ILocalWorldRepository;
import com.dalrora.vrctracker.common.util.AuthManager;
import com.dalrora.vrctracker.common.util.AuthManager_Factory;
import com.dalrora.vrctracker.common.util.WorldCacheSingleton;
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter;
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter_Factory;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeAuthStartActivity$AuthStartActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeAvatarActivity$AvatarProfileActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeDisclaimerActivity$DisclaimerActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeEditAvatarActivity$EditAvatarProfileActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeLoginActivity$LoginActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeSendMessageActivity$SendMessageActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeSignInCookieActivity$LoginCookieActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeUniversalContainerActivity$UniversalContainerActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeUserProfileActivity$UserProfileActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeWorldProfileActivity$WorldProfileActivitySubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributeBlockedByFragment$BlockedByFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributeFriendsFragment$FriendListFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributeSettingsFragment$SettingsFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesAvatarsFragment$AvatarsFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesFaqFragment$FaqFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesFavoriteAvatarsFragment$FavoriteAvatarsFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesInvitesFragment$InvitesFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesMarkedUsersFragment$MarkedUserListFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesPremiumFragment$PremiumFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesRecentWorldsFragment$WorldsFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesUserSearchFragment$UserSearchFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesWorldSearchFragment$WorldSearchFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.ServicesModule_ContributesTrackingService$VrcTrackingServiceSubcomponent;
import com.dalrora.vrctracker.di.module.ViewModelFactoryModule;
import com.dalrora.vrctracker.di.module.ViewModelFactoryModule_BindViewModelFactoryFactory;
import com.dalrora.vrctracker.features.auth.LoginViewModel;
import com.dalrora.vrctracker.features.auth.LoginViewModel_Factory;
import com.dalrora.vrctracker.features.avatars.AvatarProfileActivity;
import com.dalrora.vrctracker.features.avatars.AvatarProfileActivity_MembersInjector;
import com.dalrora.vrctracker.features.avatars.AvatarsFragment;
import com.dalrora.vrctracker.features.avatars.AvatarsFragment_MembersInjector;
import com.dalrora.vrctracker.features.avatars.EditAvatarProfileActivity;
import com.dalrora.vrctracker.features.blockedby.BlockedByFragment;
import com.dalrora.vrctracker.features.disclaimer.DisclaimerActivity;
import com.dalrora.vrctracker.features.disclaimer.DisclaimerActivity_MembersInjector;
import com.dalrora.vrctracker.features.faq.FaqFragment;
import com.dalrora.vrctracker.features.faq.FaqFragment_MembersInjector;
import com.dalrora.vrctracker.features.favorites.FavoriteAvatarsFragment;
import com.dalrora.vrctracker.features.favorites.FavoriteAvatarsFragment_MembersInjector;
import com.dalrora.vrctracker.features.invites.InvitesFragment;
import com.dalrora.vrctracker.features.login.LoginActivity;
import com.dalrora.vrctracker.features.login.LoginCookieActivity;
import com.dalrora.vrctracker.features.premium.PremiumFragment;
import com.dalrora.vrctracker.features.premium.PremiumFragment_MembersInjector;
import com.dalrora.vrctracker.features.premium.PremiumViewModel;
import com.dalrora.vrctracker.features.premium.PremiumViewModel_Factory;
import com.dalrora.vrctracker.features.sendmessage.SendMessageActivity;
import com.dalrora.vrctracker.features.settings.SettingsFragment;
import com.dalrora.vrctracker.features.settings.SettingsFragment_MembersInjector;
import com.dalrora.vrctracker.features.settings.SettingsViewModel;
import com.dalrora.vrctracker.features.settings.SettingsViewModel_Factory;
import com.dalrora.vrctracker.features.tracking.VrcTrackingService;
import com.dalrora.vrctracker.features.tracking.VrcTrackingService_MembersInjector;
import com.dalrora.vrctracker.features.userprofile.UserProfileActivity;
import com.dalrora.vrctracker.features.userprofile.UserProfileActivity_MembersInjector;
import com.dalrora.vrctracker.features.worldprofile.WorldProfileActivity;
import com.dalrora.vrctracker.features.worldprofile.WorldProfileActivity_MembersInjector;
import com.dalrora.vrctracker.features.worlduserlists.markeduserlist.MarkedUserListFragment;
import com.dalrora.vrctracker.features.worlduserlists.markeduserlist.MarkedUserListFragment_MembersInjector;
import com.dalrora.vrctracker.features.worlduserlists.onlinefriendslist.FriendListFragment;
import com.dalrora.vrctracker.features.worlduserlists.onlinefriendslist.FriendListFragment_MembersInjector;
import com.dalrora.vrctracker.features.worlduserlists.usersearch.UserSearchFragment;
import com.dalrora.vrctracker.features.worlduserlists.usersearch.UserSearchFragment_MembersInjector;
import com.dalrora.vrctracker.features.worlduserlists.worldlists.WorldsFragment;
import com.dalrora.vrctracker.features.worlduserlists.worldsearch.WorldSearchFragment;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerApplication;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerAppComponent {
  // Each call returns a new, empty builder, so building twice gives two unrelated graphs, each
  // with its own ApiLimiter and its own subcomponent factories.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Both setters must be called before build(), in either order. Each setter rejects null at once
  // and returns the builder so calls can be chained.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Required input, checked in build(). It is passed on to AppComponentImpl together with the
     * CoreComponent.
     */
    private Application application;

    /**
     * Source of the repositories, the user API, shared preferences, the world cache and the Room
     * database. Every pass-through provider in AppComponentImpl keeps this object and calls it on
     * each get().
     */
    private CoreComponent coreComponent;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException on a null argument, so a null never reaches
      // build(). Calling the setter again simply replaces the stored value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Same null rule as application(). The stored CoreComponent is kept for the whole life of
      // the built graph, and every subcomponent reaches it through AppComponentImpl.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type if a setter
      // was skipped. Application is checked first, so with neither setter called the message names
      // Application, not CoreComponent.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // A new ViewModelFactoryModule is created here rather than supplied by the caller. Every
      // activity and fragment subcomponent later passes its own ViewModel map to this one module
      // object to obtain a ViewModelProvider.Factory.
      return new AppComponentImpl(new ViewModelFactoryModule(), coreComponent, application);
    }
  }

  // A new instance is returned by worldsFragmentSubcomponentFactoryProvider on every get(). It
  // holds only the app graph and builds one subcomponent per WorldsFragment passed to create().
  private static final class WorldsFragmentSubcomponentFactory implements FragmentsModule_ContributesRecentWorldsFragment$WorldsFragmentSubcomponent.Factory {
    /**
     * Gives the new subcomponent access to the app-wide providers and to CoreComponent.
     */
    private final AppComponentImpl appComponentImpl;

    private WorldsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributesRecentWorldsFragment$WorldsFragmentSubcomponent create(
        WorldsFragment worldsFragment) {
      // A null fragment throws NullPointerException here, before any provider is wired.
      Preconditions.checkNotNull(worldsFragment);
      // Each call builds a new subcomponent, so two WorldsFragment instances never share an
      // AuthManager or a ViewModel factory obtained through this graph.
      return new WorldsFragmentSubcomponentImpl(appComponentImpl, worldsFragment);
    }
  }

  // Graph for one WorldsFragment instance. The constructor wires every provider up front, and
  // inject() then reads from them and from CoreComponent to set the fragment's fields. The
  // ViewModel factory built here can create all 18 ViewModel classes in the map, not just the ones
  // this fragment uses, because the same map is wired into every activity and fragment
  // subcomponent.
  private static final class WorldsFragmentSubcomponentImpl implements FragmentsModule_ContributesRecentWorldsFragment$WorldsFragmentSubcomponent {
    private final WorldsFragmentSubcomponentImpl worldsFragmentSubcomponentImpl = this;

    /**
     * Set first in the constructor. initialize() reads its providers, and the inject methods read
     * its coreComponent and its dispatching injector.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Wrapped in SingleCheck, so the first get() builds one AuthManager and later calls return it.
     * The LoginViewModel and MainActivityViewModel providers below share that instance. A
     * different subcomponent, even for another WorldsFragment, builds its own.
     */
    private Provider<AuthManager> authManagerProvider;

    /**
     * Like every ViewModel provider field below, this one is unscoped: each get() builds a new
     * LoginViewModel from the app graph's providers. Any reuse of a ViewModel across calls has to
     * come from whoever holds the result, not from this subcomponent.
     */
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BlockedByViewModel> blockedByViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<InvitesViewModel> invitesViewModelProvider;

    private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

    private Provider<WorldsViewModel> worldsViewModelProvider;

    private Provider<AvatarsViewModel> avatarsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

    private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserSearchViewModel> userSearchViewModelProvider;

    private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    /**
     * Cached through SingleCheck, so the fragment and any later caller within this subcomponent
     * get one factory object built from the map below.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    /**
     * Raw type because the map holds providers of 18 different ViewModel subclasses under one
     * value type. Its get() returns a map from class to provider, not built ViewModels.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private WorldsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WorldsFragment worldsFragmentParam) {
      // Must be assigned before initialize() runs, because initialize reads the app graph's
      // providers through this field. Reversing the two lines would throw NullPointerException at
      // the first read.
      this.appComponentImpl = appComponentImpl;

      initialize(worldsFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final WorldsFragment worldsFragmentParam) {
      // Must come first. The LoginViewModel and MainActivityViewModel providers below capture this
      // field's current value, so assigning it later would hand them null, and those ViewModels
      // would fail when built. AuthManager depends only on the profile repository, which is read
      // from CoreComponent when the first AuthManager is built.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      // Takes the profile repository and the user API from CoreComponent through the app graph's
      // pass-through providers, and the AuthManager from this subcomponent's cache. Only this
      // ViewModel and MainActivityViewModel depend on AuthManager.
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
      // Needs only the user API and the app-wide ApiLimiter. The limiter is the single DoubleCheck
      // instance created in AppComponentImpl, so every ViewModel that calls the API through it
      // shares its state.
      this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      // The largest dependency set in the map: user API, user repository, limiter, preferences
      // repository, profile repository and world cache. None of these is fetched now. Each is read
      // from its provider only when a FriendListViewModel is actually built.
      this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      // Same dependencies as FriendListViewModel except the profile repository, which this
      // ViewModel does not receive.
      this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      // SendMessageViewModel needs only the user API. It is one of the ViewModels built without
      // the ApiLimiter.
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
      // Besides SettingsViewModel, this is the only ViewModel given the note repository. It also
      // gets the limiter, the preferences and user repositories, and the world cache.
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      // Gets the world and profile repositories but not the ApiLimiter, so its API use is not
      // routed through the shared limiter by this wiring.
      this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
      this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider, appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider);
      // One of two ViewModels built without the user API. It receives raw SharedPreferences
      // together with the preferences repository, both read from CoreComponent each time a
      // PremiumViewModel is built.
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider, appComponentImpl.localPreferencesRepositoryProvider);
      // The only ViewModel handed the Room database itself, together with four repositories. Like
      // PremiumViewModel, it gets no user API.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      // Shares the AuthManager cached in this subcomponent with LoginViewModel. If both are built
      // through this fragment's factory, they hold the same AuthManager object.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
      // Keys are the ViewModel classes, and each value is the unscoped provider assigned above.
      // The casts to raw Provider let providers of 18 different subclasses share one value type.
      // 18 matches the number of put calls. The map hands out providers, so no ViewModel is
      // constructed until the factory calls one of them.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<?>, ViewModel>builder(18).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider).put(FriendListViewModel.class, (Provider) friendListViewModelProvider).put(InvitesViewModel.class, (Provider) invitesViewModelProvider).put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider).put(WorldsViewModel.class, (Provider) worldsViewModelProvider).put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider).put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider).put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider).put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider).put(PremiumViewModel.class, (Provider) premiumViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider).put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).build();
      // Lazily built on the first get(), which happens during injection, and then reused.
      // ViewModelFactoryModule receives the map provider, not the map's contents, so it sees
      // exactly the 18 entries above.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(WorldsFragment worldsFragment) {
      // Entry point used by the dispatching injector. It discards the returned instance because
      // only the side effects on the fragment matter.
      injectWorldsFragment(worldsFragment);
    }

    /**
     * Sets three members, beginning with the Android injector and the ViewModel factory. It also
     * sets the local preferences repository through BaseDaggerAdsFragment's injector, which
     * accepts this fragment type.
     */
    private WorldsFragment injectWorldsFragment(WorldsFragment instance) {
      // Each call builds a new DispatchingAndroidInjector and a new 24-entry map. The child
      // fragments this fragment later injects therefore get fresh subcomponents from the same
      // app-wide factory providers.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // This call first triggers construction of the ViewModel factory from the map. Any
      // CoreComponent value a ViewModel needs is still read later, when that ViewModel is built.
      BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // Read straight from CoreComponent at injection time. A null return throws
      // NullPointerException now rather than when the fragment first uses the repository.
      BaseDaggerAdsFragment_MembersInjector.injectLocalPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localPreferencesRepository()));
      // Returned only for chaining; inject() ignores it.
      return instance;
    }
  }

  // Graph for one WorldSearchFragment, wired the same way as the WorldsFragment graph. The field
  // declarations list MainActivityViewModel first, but declaration order has no effect because
  // initialize assigns authManagerProvider before everything that captures it. Its injector sets
  // only two members: the Android injector and the ViewModel factory.
  private static final class WorldSearchFragmentSubcomponentImpl implements FragmentsModule_ContributesWorldSearchFragment$WorldSearchFragmentSubcomponent {
    private final WorldSearchFragmentSubcomponentImpl worldSearchFragmentSubcomponentImpl = this;

    /**
     * Provides the app-wide providers read in initialize() and the dispatching injector read in
     * injectWorldSearchFragment().
     */
    private final AppComponentImpl appComponentImpl;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BlockedByViewModel> blockedByViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<InvitesViewModel> invitesViewModelProvider;

    private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

    private Provider<WorldsViewModel> worldsViewModelProvider;

    private Provider<AvatarsViewModel> avatarsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

    private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserSearchViewModel> userSearchViewModelProvider;

    private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    /**
     * Shared by this subcomponent's LoginViewModel and MainActivityViewModel providers. It is
     * cached through SingleCheck, which does not lock, so two threads calling get() for the first
     * time at once could each build one.
     */
    private Provider<AuthManager> authManagerProvider;

    private WorldSearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, WorldSearchFragment worldSearchFragmentParam) {
      // Stored before initialize() so its provider fields can be read.
      this.appComponentImpl = appComponentImpl;
      initialize(worldSearchFragmentParam);

    }

    private void initialize(final WorldSearchFragment worldSearchFragmentParam) {
      // First assignment in initialize, for the same reason as in every other subcomponent: the
      // two ViewModel providers that take an AuthManager capture this field when they are created.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      // The AuthManager argument is this subcomponent's cached provider, not a new one. A
      // LoginViewModel built here and one built for another fragment therefore hold different
      // AuthManagers.
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider,authManagerProvider,appComponentImpl.appCoroutinesUserApiProvider);
      this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.apiLimiterProvider);
      this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.localUserRepositoryProvider,appComponentImpl.apiLimiterProvider,appComponentImpl.localPreferencesRepositoryProvider,appComponentImpl.localProfileRepositoryProvider,appComponentImpl.worldCacheSingletonProvider);
      this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.apiLimiterProvider);
      this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.localUserRepositoryProvider,appComponentImpl.apiLimiterProvider,appComponentImpl.localPreferencesRepositoryProvider,appComponentImpl.worldCacheSingletonProvider);
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.apiLimiterProvider,appComponentImpl.localPreferencesRepositoryProvider,appComponentImpl.localUserRepositoryProvider,appComponentImpl.localNoteRepositoryProvider,appComponentImpl.worldCacheSingletonProvider);
      this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.localWorldRepositoryProvider,appComponentImpl.localProfileRepositoryProvider);
      this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider,appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.apiLimiterProvider);
      this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.localAvatarRepositoryProvider,appComponentImpl.localPreferencesRepositoryProvider,appComponentImpl.apiLimiterProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.apiLimiterProvider);
      this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.localAvatarRepositoryProvider,appComponentImpl.apiLimiterProvider);
      this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.localAvatarRepositoryProvider);
      // Premium wiring is identical in every subcomponent. Its shared preferences come from
      // sharedPreferencesProvider, which calls CoreComponent each time rather than caching.
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider,appComponentImpl.localPreferencesRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider,appComponentImpl.localAvatarRepositoryProvider,appComponentImpl.localUserRepositoryProvider,appComponentImpl.localNoteRepositoryProvider,appComponentImpl.localWorldRepositoryProvider);
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.localUserRepositoryProvider,appComponentImpl.apiLimiterProvider,appComponentImpl.localPreferencesRepositoryProvider,appComponentImpl.worldCacheSingletonProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.apiLimiterProvider);
      // Built after the other ViewModel providers but still after authManagerProvider, which is
      // the only ordering constraint among them.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,authManagerProvider);
      // The builder's type arguments are inferred here instead of written out. Because the target
      // field is a raw Provider, keys and values are not checked against ViewModel at compile
      // time, so a wrong class key would only surface when the factory looks it up.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(18).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(BlockedByViewModel.class, ((Provider) blockedByViewModelProvider)).put(FriendListViewModel.class, ((Provider) friendListViewModelProvider)).put(InvitesViewModel.class, ((Provider) invitesViewModelProvider)).put(MarkedUserListViewModel.class, ((Provider) markedUserListViewModelProvider)).put(SendMessageViewModel.class, ((Provider) sendMessageViewModelProvider)).put(UserProfileViewModel.class, ((Provider) userProfileViewModelProvider)).put(WorldProfileViewModel.class, ((Provider) worldProfileViewModelProvider)).put(WorldsViewModel.class, ((Provider) worldsViewModelProvider)).put(AvatarsViewModel.class, ((Provider) avatarsViewModelProvider)).put(FavoritesViewModel.class, ((Provider) favoritesViewModelProvider)).put(FavoriteAvatarsViewModel.class, ((Provider) favoriteAvatarsViewModelProvider)).put(AvatarProfileViewModel.class, ((Provider) avatarProfileViewModelProvider)).put(PremiumViewModel.class, ((Provider) premiumViewModelProvider)).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).put(UserSearchViewModel.class, ((Provider) userSearchViewModelProvider)).put(WorldSearchViewModel.class, ((Provider) worldSearchViewModelProvider)).put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider)).build();
      // The one module object shared by the whole graph is given this subcomponent's own map, so
      // the factory it returns reaches this subcomponent's AuthManager.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(WorldSearchFragment arg0) {
      // Called by the dispatching injector with the exact WorldSearchFragment instance passed to
      // the factory's create().
      injectWorldSearchFragment(arg0);
    }

    /**
     * Sets only the two members every fragment here receives. The factory is built on the first
     * get(), so the map's providers are wired before the fragment can ask for a ViewModel.
     */
    private WorldSearchFragment injectWorldSearchFragment(WorldSearchFragment instance) {
      // A new dispatching injector is built on every injection. Nothing here caches it between
      // fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The SingleCheck factory is first built here. This subcomponent is used once per fragment,
      // so in practice the cache only avoids rebuilding within this injection.
      BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Returned new by worldSearchFragmentSubcomponentFactoryProvider on each get(). It keeps only
  // the app graph reference and makes one subcomponent per call to create().
  private static final class WorldSearchFragmentSubcomponentFactory implements FragmentsModule_ContributesWorldSearchFragment$WorldSearchFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WorldSearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributesWorldSearchFragment$WorldSearchFragmentSubcomponent create(
        WorldSearchFragment arg0) {
      // A null fragment fails here with NullPointerException instead of reaching the subcomponent.
      Preconditions.checkNotNull(arg0);
      // No subcomponent state is reused between calls, so each WorldSearchFragment gets fresh
      // ViewModel providers and its own AuthManager cache.
      return new WorldSearchFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Graph for one WorldProfileActivity. Besides the usual injector and factory, the activity
  // receives SharedPreferences through BaseDaggerActivity's injector and the local preferences
  // repository through its own injector. Activities use the DaggerAppCompatActivity members
  // injector, while fragments use DaggerFragment's, but both receive the same kind of dispatching
  // injector built from the 24-entry map.
  private static final class WorldProfileActivitySubcomponentImpl implements ActivitiesModule_ContributeWorldProfileActivity$WorldProfileActivitySubcomponent {
    private final WorldProfileActivitySubcomponentImpl worldProfileActivitySubcomponentImpl = this;

    /**
     * Used for every provider the ViewModel factories need and for the CoreComponent calls made at
     * injection.
     */
    private final AppComponentImpl appComponentImpl;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BlockedByViewModel> blockedByViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<InvitesViewModel> invitesViewModelProvider;

    private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

    private Provider<WorldsViewModel> worldsViewModelProvider;

    private Provider<AvatarsViewModel> avatarsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

    private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserSearchViewModel> userSearchViewModelProvider;

    private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    /**
     * Declared last, but it is assigned first in initialize. Java fields do not depend on
     * declaration order here, only on assignment order within initialize.
     */
    private Provider<AuthManager> authManagerProvider;

    private WorldProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl, WorldProfileActivity worldProfileActivityParam) {
      // Stored before initialize() runs, which reads providers through it.
      this.appComponentImpl = appComponentImpl;
      initialize(worldProfileActivityParam);

    }

    private void initialize(final WorldProfileActivity worldProfileActivityParam) {
      // Must precede the LoginViewModel and MainActivityViewModel providers. AuthManager_Factory
      // receives the profile repository provider and reads it when the first AuthManager is built,
      // not now.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider,authManagerProvider,appComponentImpl.appCoroutinesUserApiProvider);
      this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.apiLimiterProvider);
      this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.localUserRepositoryProvider,appComponentImpl.apiLimiterProvider,appComponentImpl.localPreferencesRepositoryProvider,appComponentImpl.localProfileRepositoryProvider,appComponentImpl.worldCacheSingletonProvider);
      this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.apiLimiterProvider);
      this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.localUserRepositoryProvider,appComponentImpl.apiLimiterProvider,appComponentImpl.localPreferencesRepositoryProvider,appComponentImpl.worldCacheSingletonProvider);
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.apiLimiterProvider,appComponentImpl.localPreferencesRepositoryProvider,appComponentImpl.localUserRepositoryProvider,appComponentImpl.localNoteRepositoryProvider,appComponentImpl.worldCacheSingletonProvider);
      // WorldProfileViewModel gets the world repository and the profile repository alongside the
      // API. It is one of seven ViewModels wired without the ApiLimiter.
      this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.localWorldRepositoryProvider,appComponentImpl.localProfileRepositoryProvider);
      // WorldsViewModel's first argument is the world repository, not the API. Its factory
      // parameters differ in order from most others here, so copied wiring must follow each
      // factory's own signature.
      this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider,appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.apiLimiterProvider);
      this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.localAvatarRepositoryProvider,appComponentImpl.localPreferencesRepositoryProvider,appComponentImpl.apiLimiterProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.apiLimiterProvider);
      this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.localAvatarRepositoryProvider,appComponentImpl.apiLimiterProvider);
      this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.localAvatarRepositoryProvider);
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider,appComponentImpl.localPreferencesRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider,appComponentImpl.localAvatarRepositoryProvider,appComponentImpl.localUserRepositoryProvider,appComponentImpl.localNoteRepositoryProvider,appComponentImpl.localWorldRepositoryProvider);
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.localUserRepositoryProvider,appComponentImpl.apiLimiterProvider,appComponentImpl.localPreferencesRepositoryProvider,appComponentImpl.worldCacheSingletonProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.apiLimiterProvider);
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,authManagerProvider);
      // Same 18 entries as in every activity and fragment subcomponent. A ViewModel added to one
      // map but not the others could be created only from screens whose subcomponent lists it.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(18).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(BlockedByViewModel.class, ((Provider) blockedByViewModelProvider)).put(FriendListViewModel.class, ((Provider) friendListViewModelProvider)).put(InvitesViewModel.class, ((Provider) invitesViewModelProvider)).put(MarkedUserListViewModel.class, ((Provider) markedUserListViewModelProvider)).put(SendMessageViewModel.class, ((Provider) sendMessageViewModelProvider)).put(UserProfileViewModel.class, ((Provider) userProfileViewModelProvider)).put(WorldProfileViewModel.class, ((Provider) worldProfileViewModelProvider)).put(WorldsViewModel.class, ((Provider) worldsViewModelProvider)).put(AvatarsViewModel.class, ((Provider) avatarsViewModelProvider)).put(FavoritesViewModel.class, ((Provider) favoritesViewModelProvider)).put(FavoriteAvatarsViewModel.class, ((Provider) favoriteAvatarsViewModelProvider)).put(AvatarProfileViewModel.class, ((Provider) avatarProfileViewModelProvider)).put(PremiumViewModel.class, ((Provider) premiumViewModelProvider)).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).put(UserSearchViewModel.class, ((Provider) userSearchViewModelProvider)).put(WorldSearchViewModel.class, ((Provider) worldSearchViewModelProvider)).put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider)).build();
      // SingleCheck wrapper, so the module's binding runs once for this activity's graph, on the
      // first get() during injection.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(WorldProfileActivity arg0) {
      // Called by the dispatching injector during the activity's injection. Android calls that
      // from a point the activity controls, which this code does not show.
      injectWorldProfileActivity(arg0);
    }

    /**
     * Sets four members. SharedPreferences and the local preferences repository are read from
     * CoreComponent now, while ViewModels needing the API or the limiter are built later through
     * the factory.
     */
    private WorldProfileActivity injectWorldProfileActivity(WorldProfileActivity instance) {
      // The activity's own dispatching injector lets its fragments look up their factories in the
      // same 24-entry map the application uses.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Read straight from CoreComponent rather than through sharedPreferencesProvider. Both paths
      // call the same accessor, so they return whatever CoreComponent returns on each call.
      BaseDaggerActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
      // The activity receives the factory object. Which ViewModel it gets for a given class
      // depends on the module's binding and the map above.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // Read from CoreComponent at injection time; a null result throws NullPointerException from
      // checkNotNullFromComponent.
      WorldProfileActivity_MembersInjector.injectLocalPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localPreferencesRepository()));
      return instance;
    }
  }

  // Produced fresh by worldProfileActivitySubcomponentFactoryProvider on each get() and holding no
  // state of its own beyond the app graph.
  private static final class WorldProfileActivitySubcomponentFactory implements ActivitiesModule_ContributeWorldProfileActivity$WorldProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WorldProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeWorldProfileActivity$WorldProfileActivitySubcomponent create(
        WorldProfileActivity activity) {
      // Rejects a null activity with NullPointerException before building anything.
      Preconditions.checkNotNull(activity);
      // Every WorldProfileActivity instance gets its own subcomponent. A recreated activity is a
      // new instance and therefore gets a new AuthManager and a new factory.
      return new WorldProfileActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Graph for VrcTrackingService. Unlike the activity and fragment graphs, it builds no ViewModel
  // map and no factory. The service is handed the user API and a ready FriendTrackingViewModel
  // constructed directly, with no providers stored in fields.
  private static final class VrcTrackingServiceSubcomponentImpl implements ServicesModule_ContributesTrackingService$VrcTrackingServiceSubcomponent {
    private final VrcTrackingServiceSubcomponentImpl vrcTrackingServiceSubcomponentImpl = this;

    /**
     * The only state kept. All values are read from CoreComponent, or from the app-wide limiter,
     * when inject() runs.
     */
    private final AppComponentImpl appComponentImpl;

    private VrcTrackingServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        VrcTrackingService vrcTrackingServiceArg) {
      this.appComponentImpl = appComponentImpl;    }

    /**
     * Builds a new FriendTrackingViewModel on every call. The user API, user repository and
     * preferences repository come straight from CoreComponent, and the limiter comes from the
     * app-wide DoubleCheck provider, so the service's limiter is the same object the ViewModels in
     * every other subcomponent use. The world cache is added afterwards by
     * injectFriendTrackingViewModel.
     */
    private FriendTrackingViewModel friendTrackingViewModel() {
      return injectFriendTrackingViewModel(FriendTrackingViewModel_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.appCoroutinesUserApi()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localUserRepository()), appComponentImpl.apiLimiterProvider.get(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localPreferencesRepository())));
    }

    @Override
    public void inject(VrcTrackingService service) {
      // Entry point used by the dispatching injector when the service asks to be injected.
      injectVrcTrackingService(service);
    }

    /**
     * The world cache is not a constructor argument. It is set after construction through
     * UserListViewModel_MembersInjector, which accepts this instance, so the constructor never
     * sees it.
     */
    private FriendTrackingViewModel injectFriendTrackingViewModel(
        FriendTrackingViewModel instance) {
      // Read from CoreComponent here; a null cache throws NullPointerException before the
      // ViewModel is handed to the service.
      UserListViewModel_MembersInjector.injectWorldsSingleton(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.worldCacheSingleton()));
      return instance;
    }

    /**
     * Sets the API first, then builds and sets the ViewModel. If CoreComponent returns null while
     * the ViewModel is being built, the exception comes after the API field is already set.
     */
    private VrcTrackingService injectVrcTrackingService(VrcTrackingService instance) {
      // The service gets its own user API reference, in addition to the one passed to its
      // ViewModel's constructor. Both come from the same CoreComponent accessor.
      VrcTrackingService_MembersInjector.injectCoroutinesUserApi(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.appCoroutinesUserApi()));
      // No ViewModelStore is involved, so this ViewModel lives as long as the service keeps its
      // reference. Each new injection replaces it with a new one.
      VrcTrackingService_MembersInjector.injectViewModel(instance, friendTrackingViewModel());
      return instance;
    }
  }

  // Returned new by vrcTrackingServiceSubcomponentFactoryProvider on each get(); it is the only
  // non-UI factory in the 24-entry map.
  private static final class VrcTrackingServiceSubcomponentFactory implements ServicesModule_ContributesTrackingService$VrcTrackingServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VrcTrackingServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServicesModule_ContributesTrackingService$VrcTrackingServiceSubcomponent create(
        VrcTrackingService service) {
      // A null service throws NullPointerException here.
      Preconditions.checkNotNull(service);
      // The service instance is passed to the constructor, but the subcomponent only keeps the app
      // graph.
      return new VrcTrackingServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  // Graph for one UserSearchFragment. Its fields are declared alphabetically, yet initialize
  // assigns them in the usual dependency order. The fragment additionally gets the world cache and
  // the local preferences repository through UserSearchFragment's own members injector rather than
  // BaseDaggerAdsFragment's.
  private static final class UserSearchFragmentSubcomponentImpl implements FragmentsModule_ContributesUserSearchFragment$UserSearchFragmentSubcomponent {
    private final UserSearchFragmentSubcomponentImpl userSearchFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Cached with SingleCheck, so this fragment's LoginViewModel and MainActivityViewModel, if
     * both are built through its factory, share one AuthManager.
     */
    private Provider<AuthManager> authManagerProvider;

    private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

    private Provider<AvatarsViewModel> avatarsViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private Provider<BlockedByViewModel> blockedByViewModelProvider;

    private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<InvitesViewModel> invitesViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<UserSearchViewModel> userSearchViewModelProvider;

    private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

    private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

    private Provider<WorldsViewModel> worldsViewModelProvider;

    private UserSearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        UserSearchFragment userSearchFragmentArg) {
      // Stored before initialize() so the app-wide providers can be read.
      this.appComponentImpl = appComponentImpl;

      initialize(userSearchFragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserSearchFragment userSearchFragmentArg) {
      // Assigned before the two providers that capture it.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
      this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      // FriendListViewModel receives the world cache through the constructor, while some fragments
      // receive the same cache through member injection. Both paths read
      // CoreComponent.worldCacheSingleton().
      this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
      this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider, appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider);
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider, appComponentImpl.localPreferencesRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
      // UserSearchViewModel shares its dependency set with MarkedUserListViewModel: user API, user
      // repository, limiter, preferences repository and world cache.
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
      // The map's keys must be the exact classes the fragment passes when asking for a ViewModel.
      // A subclass or interface key would be a different entry.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(18).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider).put(FriendListViewModel.class, (Provider) friendListViewModelProvider).put(InvitesViewModel.class, (Provider) invitesViewModelProvider).put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider).put(WorldsViewModel.class, (Provider) worldsViewModelProvider).put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider).put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider).put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider).put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider).put(PremiumViewModel.class, (Provider) premiumViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider).put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).build();
      // Built from this subcomponent's map only, so a ViewModel obtained through it uses this
      // subcomponent's AuthManager.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(UserSearchFragment fragment) {
      // Called with the same fragment that was passed to the factory's create().
      injectUserSearchFragment(fragment);
    }

    /**
     * Sets four members. The two set through UserSearchFragment_MembersInjector are read from
     * CoreComponent now, so a null from either accessor stops injection with NullPointerException.
     */
    private UserSearchFragment injectUserSearchFragment(UserSearchFragment instance) {
      // A new dispatching injector, and a new 24-entry map, for this fragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // The world cache comes straight from CoreComponent, the same accessor
      // worldCacheSingletonProvider wraps for the ViewModels, so the fragment and its ViewModels
      // see the same object only if CoreComponent returns the same one each time.
      UserSearchFragment_MembersInjector.injectWorldsSingleton(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.worldCacheSingleton()));
      // Read from CoreComponent at this point, after the factory has been set.
      UserSearchFragment_MembersInjector.injectLocalPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localPreferencesRepository()));
      return instance;
    }
  }

  // A stateless wrapper around the app graph, created again on each get() of
  // userSearchFragmentSubcomponentFactoryProvider.
  private static final class UserSearchFragmentSubcomponentFactory implements FragmentsModule_ContributesUserSearchFragment$UserSearchFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserSearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributesUserSearchFragment$UserSearchFragmentSubcomponent create(
        UserSearchFragment fragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      // One subcomponent per fragment instance, never reused.
      return new UserSearchFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Graph for one UserProfileActivity. It declares the provider fields before the self and
  // app-graph fields, which changes nothing because the constructor assigns appComponentImpl
  // before initialize. The activity gets six members, more than any other activity here: beyond
  // the base three, it receives the preferences and profile repositories and the world cache.
  private static final class UserProfileActivitySubcomponentImpl implements ActivitiesModule_ContributeUserProfileActivity$UserProfileActivitySubcomponent {
    /**
     * One AuthManager per UserProfileActivity instance, shared by this graph's LoginViewModel and
     * MainActivityViewModel providers.
     */
    private Provider<AuthManager> authManagerProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BlockedByViewModel> blockedByViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<InvitesViewModel> invitesViewModelProvider;

    private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

    private Provider<WorldsViewModel> worldsViewModelProvider;

    private Provider<AvatarsViewModel> avatarsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

    private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserSearchViewModel> userSearchViewModelProvider;

    private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private final UserProfileActivitySubcomponentImpl userProfileActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private UserProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl, UserProfileActivity arg0) {
      // The final app-graph field is assigned here before initialize() reads it.
      this.appComponentImpl = appComponentImpl;
      initialize(arg0);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserProfileActivity arg0) {
      // First in initialize so the providers created on the following lines never capture a null
      // AuthManager provider.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
      this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
      // UserProfileViewModel takes six providers, including the note repository. The activity
      // itself also gets the profile repository and the world cache directly.
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
      this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider, appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider);
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider, appComponentImpl.localPreferencesRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
      // The builder's type arguments are written out here. With the raw field type, that makes no
      // difference to how lookups behave.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider).put(FriendListViewModel.class, (Provider) friendListViewModelProvider).put(InvitesViewModel.class, (Provider) invitesViewModelProvider).put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider).put(WorldsViewModel.class, (Provider) worldsViewModelProvider).put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider).put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider).put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider).put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider).put(PremiumViewModel.class, (Provider) premiumViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider).put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).build();
      // The module receives this activity's map; the resulting factory is cached for this
      // subcomponent only.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(UserProfileActivity arg0) {
      // Used by the dispatching injector; the return value of the helper is not needed.
      injectUserProfileActivity(arg0);
    }

    /**
     * The first three members match every other activity. The last three are read from
     * CoreComponent in order, so a null preferences repository stops injection before the profile
     * repository and world cache are set.
     */
    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      // Builds a fresh dispatching injector for fragments hosted by this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
      // Triggers the SingleCheck construction of the factory.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      UserProfileActivity_MembersInjector.injectLocalPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localPreferencesRepository()));
      // Straight from CoreComponent; a null return throws NullPointerException here.
      UserProfileActivity_MembersInjector.injectLocalProfileRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localProfileRepository()));
      // The same world cache accessor the ViewModel providers use through
      // worldCacheSingletonProvider.
      UserProfileActivity_MembersInjector.injectWorldsSingleton(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.worldCacheSingleton()));
      return instance;
    }
  }

  // Created fresh for each injection request by userProfileActivitySubcomponentFactoryProvider.
  private static final class UserProfileActivitySubcomponentFactory implements ActivitiesModule_ContributeUserProfileActivity$UserProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeUserProfileActivity$UserProfileActivitySubcomponent create(UserProfileActivity arg0) {
      // Rejects null with NullPointerException.
      Preconditions.checkNotNull(arg0);
      // Each UserProfileActivity instance gets a new subcomponent and a new AuthManager.
      return new UserProfileActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

    /**
     * Subcomponent for the "Universal" container activity, which provides all
     * ViewModels used by the application's main screens.
     */
    private static final class UniversalContainerActivitySubcomponentImpl
            implements ActivitiesModule_ContributeUniversalContainerActivity$UniversalContainerActivitySubcomponent {

        private final UniversalContainerActivitySubcomponentImpl universalContainerActivitySubcomponentImpl = this;

        /**
         * Read by initialize for the shared providers and by the inject helper for CoreComponent
         * and the dispatching injector.
         */
        private final AppComponentImpl appComponentImpl;

        // 18 ViewModels are provided within this subcomponent.
        private Provider<LoginViewModel> loginViewModelProvider;
        private Provider<AuthManager> authManagerProvider;
        private Provider<BlockedByViewModel> blockedByViewModelProvider;
        private Provider<FriendListViewModel> friendListViewModelProvider;
        private Provider<InvitesViewModel> invitesViewModelProvider;
        private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;
        private Provider<SendMessageViewModel> sendMessageViewModelProvider;
        private Provider<UserProfileViewModel> userProfileViewModelProvider;
        private Provider<WorldProfileViewModel> worldProfileViewModelProvider;
        private Provider<WorldsViewModel> worldsViewModelProvider;
        private Provider<AvatarsViewModel> avatarsViewModelProvider;
        private Provider<FavoritesViewModel> favoritesViewModelProvider;
        private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;
        private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;
        private Provider<PremiumViewModel> premiumViewModelProvider;
        private Provider<SettingsViewModel> settingsViewModelProvider;
        private Provider<UserSearchViewModel> userSearchViewModelProvider;
        private Provider<WorldSearchViewModel> worldSearchViewModelProvider;
        private Provider<MainActivityViewModel> mainActivityViewModelProvider;

        // Multibinding map from each ViewModel class to its provider.
        private Provider mapOfClassOfAndProviderOfViewModelProvider;

        // The ViewModel factory built from the map above.
        private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

        private UniversalContainerActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl,
                UniversalContainerActivity universalContainerActivityArg) {
            // Stored before initialize, which dereferences it on its first line.
            this.appComponentImpl = appComponentImpl;
            // All providers are wired in the constructor. Injection afterwards only builds the
            // factory and reads CoreComponent.
            initialize(universalContainerActivityArg);
        }

        /**
         * Wires up providers for all ViewModels in this subcomponent.
         *
         * <p>Each ViewModel is composed using its generated *_Factory class, which
         * injects dependencies such as AppRoomDatabase or the user API.</p>
         */
        private void initialize(final UniversalContainerActivity universalContainerActivityArg) {
            // SingleCheck caches the first AuthManager for this activity's graph. It must be
            // assigned before loginViewModelProvider and mainActivityViewModelProvider, which
            // capture it.
            this.authManagerProvider =
                    SingleCheck.provider(
                            AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));

            // AuthManager comes from this subcomponent's cache, while the profile repository and
            // user API are pass-through providers that call CoreComponent when the ViewModel is
            // built.
            this.loginViewModelProvider =
                    LoginViewModel_Factory.create(
                            appComponentImpl.localProfileRepositoryProvider,
                            authManagerProvider,
                            appComponentImpl.appCoroutinesUserApiProvider);

            this.blockedByViewModelProvider =
                    BlockedByViewModel_Factory.create(
                            appComponentImpl.appCoroutinesUserApiProvider,
                            appComponentImpl.apiLimiterProvider);

            this.friendListViewModelProvider =
                    FriendListViewModel_Factory.create(
                            appComponentImpl.appCoroutinesUserApiProvider,
                            appComponentImpl.localUserRepositoryProvider,
                            appComponentImpl.apiLimiterProvider,
                            appComponentImpl.localPreferencesRepositoryProvider,
                            appComponentImpl.localProfileRepositoryProvider,
                            appComponentImpl.worldCacheSingletonProvider);

            this.invitesViewModelProvider =
                    InvitesViewModel_Factory.create(
                            appComponentImpl.appCoroutinesUserApiProvider,
                            appComponentImpl.apiLimiterProvider);

            // Unlike FriendListViewModel, MarkedUserListViewModel is not given the profile
            // repository.
            this.markedUserListViewModelProvider =
                    MarkedUserListViewModel_Factory.create(
                            appComponentImpl.appCoroutinesUserApiProvider,
                            appComponentImpl.localUserRepositoryProvider,
                            appComponentImpl.apiLimiterProvider,
                            appComponentImpl.localPreferencesRepositoryProvider,
                            appComponentImpl.worldCacheSingletonProvider);

            // The only ViewModel in the map with a single dependency.
            this.sendMessageViewModelProvider =
                    SendMessageViewModel_Factory.create(
                            appComponentImpl.appCoroutinesUserApiProvider);

            this.userProfileViewModelProvider =
                    UserProfileViewModel_Factory.create(
                            appComponentImpl.appCoroutinesUserApiProvider,
                            appComponentImpl.apiLimiterProvider,
                            appComponentImpl.localPreferencesRepositoryProvider,
                            appComponentImpl.localUserRepositoryProvider,
                            appComponentImpl.localNoteRepositoryProvider,
                            appComponentImpl.worldCacheSingletonProvider);

            this.worldProfileViewModelProvider =
                    WorldProfileViewModel_Factory.create(
                            appComponentImpl.appCoroutinesUserApiProvider,
                            appComponentImpl.localWorldRepositoryProvider,
                            appComponentImpl.localProfileRepositoryProvider);

            this.worldsViewModelProvider =
                    WorldsViewModel_Factory.create(
                            appComponentImpl.localWorldRepositoryProvider,
                            appComponentImpl.appCoroutinesUserApiProvider,
                            appComponentImpl.apiLimiterProvider);

            this.avatarsViewModelProvider =
                    AvatarsViewModel_Factory.create(
                            appComponentImpl.appCoroutinesUserApiProvider,
                            appComponentImpl.localAvatarRepositoryProvider,
                            appComponentImpl.localPreferencesRepositoryProvider,
                            appComponentImpl.apiLimiterProvider);

            this.favoritesViewModelProvider =
                    FavoritesViewModel_Factory.create(
                            appComponentImpl.appCoroutinesUserApiProvider,
                            appComponentImpl.apiLimiterProvider);

            this.favoriteAvatarsViewModelProvider =
                    FavoriteAvatarsViewModel_Factory.create(
                            appComponentImpl.appCoroutinesUserApiProvider,
                            appComponentImpl.localAvatarRepositoryProvider,
                            appComponentImpl.apiLimiterProvider);

            this.avatarProfileViewModelProvider =
                    AvatarProfileViewModel_Factory.create(
                            appComponentImpl.appCoroutinesUserApiProvider,
                            appComponentImpl.localAvatarRepositoryProvider);

            // Premium and Settings are the two ViewModels wired without the user API.
            this.premiumViewModelProvider =
                    PremiumViewModel_Factory.create(
                            appComponentImpl.sharedPreferencesProvider,
                            appComponentImpl.localPreferencesRepositoryProvider);

            this.settingsViewModelProvider =
                    SettingsViewModel_Factory.create(
                            appComponentImpl.appRoomDatabaseProvider,
                            appComponentImpl.localAvatarRepositoryProvider,
                            appComponentImpl.localUserRepositoryProvider,
                            appComponentImpl.localNoteRepositoryProvider,
                            appComponentImpl.localWorldRepositoryProvider);

            this.userSearchViewModelProvider =
                    UserSearchViewModel_Factory.create(
                            appComponentImpl.appCoroutinesUserApiProvider,
                            appComponentImpl.localUserRepositoryProvider,
                            appComponentImpl.apiLimiterProvider,
                            appComponentImpl.localPreferencesRepositoryProvider,
                            appComponentImpl.worldCacheSingletonProvider);

            this.worldSearchViewModelProvider =
                    WorldSearchViewModel_Factory.create(
                            appComponentImpl.appCoroutinesUserApiProvider,
                            appComponentImpl.apiLimiterProvider);

            // Last ViewModel wired. Like LoginViewModel, it shares this subcomponent's
            // AuthManager.
            this.mainActivityViewModelProvider =
                    MainActivityViewModel_Factory.create(
                            appComponentImpl.appCoroutinesUserApiProvider,
                            authManagerProvider);

            // Register each ViewModel class along with its provider in the multibinding map.
            // The integer "18" below is the number of entries in the map.
            this.mapOfClassOfAndProviderOfViewModelProvider =
                    MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18)
                            .put(LoginViewModel.class, (Provider) this.loginViewModelProvider)
                            .put(BlockedByViewModel.class, (Provider) this.blockedByViewModelProvider)
                            .put(FriendListViewModel.class, (Provider) this.friendListViewModelProvider)
                            .put(InvitesViewModel.class, (Provider) this.invitesViewModelProvider)
                            .put(MarkedUserListViewModel.class, (Provider) this.markedUserListViewModelProvider)
                            .put(SendMessageViewModel.class, (Provider) this.sendMessageViewModelProvider)
                            .put(UserProfileViewModel.class, (Provider) this.userProfileViewModelProvider)
                            .put(WorldProfileViewModel.class, (Provider) this.worldProfileViewModelProvider)
                            .put(WorldsViewModel.class, (Provider) this.worldsViewModelProvider)
                            .put(AvatarsViewModel.class, (Provider) this.avatarsViewModelProvider)
                            .put(FavoritesViewModel.class, (Provider) this.favoritesViewModelProvider)
                            .put(FavoriteAvatarsViewModel.class, (Provider) this.favoriteAvatarsViewModelProvider)
                            .put(AvatarProfileViewModel.class, (Provider) this.avatarProfileViewModelProvider)
                            .put(PremiumViewModel.class, (Provider) this.premiumViewModelProvider)
                            .put(SettingsViewModel.class, (Provider) this.settingsViewModelProvider)
                            .put(UserSearchViewModel.class, (Provider) this.userSearchViewModelProvider)
                            .put(WorldSearchViewModel.class, (Provider) this.worldSearchViewModelProvider)
                            .put(MainActivityViewModel.class, (Provider) this.mainActivityViewModelProvider)
                            .build();

            // SingleCheck defers the module's binding until the first get(), which happens in
            // injectUniversalContainerActivity.
            this.bindViewModelFactoryProvider =
                    SingleCheck.provider(
                            ViewModelFactoryModule_BindViewModelFactoryFactory.create(
                                    appComponentImpl.viewModelFactoryModule,
                                    this.mapOfClassOfAndProviderOfViewModelProvider));
        }

        @Override
        public void inject(UniversalContainerActivity instance) {
            // Invoked by the dispatching injector with the activity passed to the factory.
            injectUniversalContainerActivity(instance);
        }

        /**
         * Performs field injection for the activity.
         *
         * <p>It injects:</p>
         * <ul>
         *   <li>The DispatchingAndroidInjector for child fragments and objects.</li>
         *   <li>The SharedPreferences from the core component.</li>
         *   <li>The per-activity ViewModelFactory.</li>
         * </ul>
         */
        private UniversalContainerActivity injectUniversalContainerActivity(UniversalContainerActivity instance) {
            // A fresh dispatching injector and map for this activity's fragments.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, appComponentImpl.dispatchingAndroidInjectorOfObject());

            // A null SharedPreferences from CoreComponent throws NullPointerException here.
            BaseDaggerActivity_MembersInjector.injectSharedPreferences(
                    instance,
                    Preconditions.checkNotNullFromComponent(
                            appComponentImpl.coreComponent.sharedPreferences()));

            // First get() builds the factory from the 18-entry map.
            BaseDaggerActivity_MembersInjector.injectViewModelFactory(
                    instance, this.bindViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory used by the AppComponent to create an instance of the
     * Universal container activity subcomponent.
     */
    private static final class UniversalContainerActivitySubcomponentFactory
            implements ActivitiesModule_ContributeUniversalContainerActivity$UniversalContainerActivitySubcomponent.Factory {

        /**
         * The only state the factory needs to build a subcomponent.
         */
        private final AppComponentImpl appComponentImpl;

        private UniversalContainerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeUniversalContainerActivity$UniversalContainerActivitySubcomponent create(
                UniversalContainerActivity universalContainerActivityArg) {
            // A null activity throws NullPointerException before construction.
            Preconditions.checkNotNull(universalContainerActivityArg);
            // A new graph per UniversalContainerActivity instance.
            return new UniversalContainerActivitySubcomponentImpl(appComponentImpl, universalContainerActivityArg);
        }
    }

  // Returned new on each get() of settingsFragmentSubcomponentFactoryProvider; it builds one
  // subcomponent per SettingsFragment.
  private static final class SettingsFragmentSubcomponentFactory implements FragmentsModule_ContributeSettingsFragment$SettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeSettingsFragment$SettingsFragmentSubcomponent create(
        SettingsFragment settingsFragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(settingsFragment);
      // Each SettingsFragment gets its own providers and AuthManager cache.
      return new SettingsFragmentSubcomponentImpl(appComponentImpl, settingsFragment);
    }
  }

  // Graph for one SettingsFragment. The fragment receives the local preferences repository and raw
  // SharedPreferences through SettingsFragment's own injector, in addition to the usual injector
  // and factory. SettingsViewModel, when built through this factory, gets the Room database and
  // four repositories.
  @SuppressWarnings("nullness:type.argument")
  private static final class SettingsFragmentSubcomponentImpl implements FragmentsModule_ContributeSettingsFragment$SettingsFragmentSubcomponent {
    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Assigned first in initialize and shared by this graph's two AuthManager-dependent
     * ViewModels.
     */
    private Provider<AuthManager> authManagerProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BlockedByViewModel> blockedByViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<InvitesViewModel> invitesViewModelProvider;

    private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

    private Provider<WorldsViewModel> worldsViewModelProvider;

    private Provider<AvatarsViewModel> avatarsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

    private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserSearchViewModel> userSearchViewModelProvider;

    private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsFragment settingsFragmentParam) {
      // Stored before initialize() reads its providers.
      this.appComponentImpl = appComponentImpl;

      initialize(settingsFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsFragment settingsFragmentParam) {
      // Captured by the login and main-activity ViewModel providers created below, so it is
      // assigned first.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
      this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
      this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider, appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider);
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider, appComponentImpl.localPreferencesRepositoryProvider);
      // The database and all four repositories are read from CoreComponent when a
      // SettingsViewModel is built, not when this line runs.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
      // Same 18 keys as every other activity and fragment map. Keys must be distinct, and each
      // provider must already be assigned.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(BlockedByViewModel.class, ((Provider) blockedByViewModelProvider)).put(FriendListViewModel.class, ((Provider) friendListViewModelProvider)).put(InvitesViewModel.class, ((Provider) invitesViewModelProvider)).put(MarkedUserListViewModel.class, ((Provider) markedUserListViewModelProvider)).put(SendMessageViewModel.class, ((Provider) sendMessageViewModelProvider)).put(UserProfileViewModel.class, ((Provider) userProfileViewModelProvider)).put(WorldProfileViewModel.class, ((Provider) worldProfileViewModelProvider)).put(WorldsViewModel.class, ((Provider) worldsViewModelProvider)).put(AvatarsViewModel.class, ((Provider) avatarsViewModelProvider)).put(FavoritesViewModel.class, ((Provider) favoritesViewModelProvider)).put(FavoriteAvatarsViewModel.class, ((Provider) favoriteAvatarsViewModelProvider)).put(AvatarProfileViewModel.class, ((Provider) avatarProfileViewModelProvider)).put(PremiumViewModel.class, ((Provider) premiumViewModelProvider)).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).put(UserSearchViewModel.class, ((Provider) userSearchViewModelProvider)).put(WorldSearchViewModel.class, ((Provider) worldSearchViewModelProvider)).put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider)).build();
      // Cached per subcomponent, so this fragment's factory is built at most once.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(SettingsFragment arg0) {
      // Called by the dispatching injector for this fragment.
      injectSettingsFragment(arg0);
    }

    /**
     * Sets four members. The last two come directly from CoreComponent and throw
     * NullPointerException on a null return.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // New dispatching injector for this fragment's children.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // The same accessor the preferences-repository provider wraps, so the fragment and its
      // ViewModels share an instance only if CoreComponent returns the same one.
      SettingsFragment_MembersInjector.injectLocalPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localPreferencesRepository()));
      // Raw SharedPreferences are also handed to PremiumViewModel through
      // sharedPreferencesProvider.
      SettingsFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
      return instance;
    }
  }

  // Graph for one PremiumFragment. Beyond the usual two members, the fragment gets
  // SharedPreferences through PremiumFragment's injector. A PremiumViewModel built through this
  // factory receives SharedPreferences from the same CoreComponent accessor.
  @SuppressWarnings("nullness:type.argument")
  private static final class PremiumFragmentSubcomponentImpl implements FragmentsModule_ContributesPremiumFragment$PremiumFragmentSubcomponent {
    private final PremiumFragmentSubcomponentImpl premiumFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Per-fragment AuthManager cache, unused by PremiumViewModel itself; only LoginViewModel and
     * MainActivityViewModel read it.
     */
    private Provider<AuthManager> authManagerProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BlockedByViewModel> blockedByViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<InvitesViewModel> invitesViewModelProvider;

    private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

    private Provider<WorldsViewModel> worldsViewModelProvider;

    private Provider<AvatarsViewModel> avatarsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

    private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserSearchViewModel> userSearchViewModelProvider;

    private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private PremiumFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PremiumFragment premiumFragmentParam) {
      // Assigned before initialize() reads it.
      this.appComponentImpl = appComponentImpl;

      initialize(premiumFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PremiumFragment premiumFragmentParam) {
      // First, so the two providers that capture it get a non-null value.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
      this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
      this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider, appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider);
      // PremiumViewModel's two arguments are SharedPreferences and the preferences repository,
      // both pass-through, read each time a PremiumViewModel is built.
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider, appComponentImpl.localPreferencesRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
      // Same map as the other subcomponents; the factory can build any of the 18 ViewModels for
      // this fragment.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(BlockedByViewModel.class, ((Provider) blockedByViewModelProvider)).put(FriendListViewModel.class, ((Provider) friendListViewModelProvider)).put(InvitesViewModel.class, ((Provider) invitesViewModelProvider)).put(MarkedUserListViewModel.class, ((Provider) markedUserListViewModelProvider)).put(SendMessageViewModel.class, ((Provider) sendMessageViewModelProvider)).put(UserProfileViewModel.class, ((Provider) userProfileViewModelProvider)).put(WorldProfileViewModel.class, ((Provider) worldProfileViewModelProvider)).put(WorldsViewModel.class, ((Provider) worldsViewModelProvider)).put(AvatarsViewModel.class, ((Provider) avatarsViewModelProvider)).put(FavoritesViewModel.class, ((Provider) favoritesViewModelProvider)).put(FavoriteAvatarsViewModel.class, ((Provider) favoriteAvatarsViewModelProvider)).put(AvatarProfileViewModel.class, ((Provider) avatarProfileViewModelProvider)).put(PremiumViewModel.class, ((Provider) premiumViewModelProvider)).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).put(UserSearchViewModel.class, ((Provider) userSearchViewModelProvider)).put(WorldSearchViewModel.class, ((Provider) worldSearchViewModelProvider)).put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider)).build();
      // Lazily built on the first get() in injectPremiumFragment.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(PremiumFragment arg0) {
      // Invoked by the dispatching injector.
      injectPremiumFragment(arg0);
    }

    /**
     * Three members; SharedPreferences is read from CoreComponent now, so a null return throws
     * NullPointerException during injection.
     */
    private PremiumFragment injectPremiumFragment(PremiumFragment instance) {
      // Fresh dispatching injector for this fragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // The fragment and PremiumViewModel each read CoreComponent.sharedPreferences() separately.
      PremiumFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
      return instance;
    }
  }

  // Stateless except for the app graph; a new one is made for each injection request.
  private static final class PremiumFragmentSubcomponentFactory implements FragmentsModule_ContributesPremiumFragment$PremiumFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PremiumFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributesPremiumFragment$PremiumFragmentSubcomponent create(PremiumFragment premiumFragment) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(premiumFragment);
      // One new subcomponent per PremiumFragment instance.
      return new PremiumFragmentSubcomponentImpl(appComponentImpl, premiumFragment);
    }
  }

  // Graph for one MarkedUserListFragment. The fragment receives the preferences repository through
  // BaseDaggerAdsFragment's injector and the world cache through its own injector, in that order,
  // after the Android injector and the factory.
  private static final class MarkedUserListFragmentSubcomponentImpl implements FragmentsModule_ContributesMarkedUsersFragment$MarkedUserListFragmentSubcomponent {
    /**
     * Declared before the self field here; the constructor still assigns it before initialize
     * runs.
     */
    private final AppComponentImpl appComponentImpl;

    private final MarkedUserListFragmentSubcomponentImpl markedUserListFragmentSubcomponentImpl = this;

    private Provider<AuthManager> authManagerProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BlockedByViewModel> blockedByViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<InvitesViewModel> invitesViewModelProvider;

    private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

    private Provider<WorldsViewModel> worldsViewModelProvider;

    private Provider<AvatarsViewModel> avatarsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

    private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserSearchViewModel> userSearchViewModelProvider;

    private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private MarkedUserListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MarkedUserListFragment markedUserListFragmentParam) {
      // Stored first so initialize can read the app-wide providers.
      this.appComponentImpl = appComponentImpl;

      initialize(markedUserListFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MarkedUserListFragment markedUserListFragmentParam) {
      // Same AuthManager wiring as the other subcomponents; the cached provider is captured below.
      this.authManagerProvider = SingleCheck.provider((Provider) AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
      this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      // MarkedUserListViewModel gets the world cache through its constructor, while the fragment
      // gets it through member injection. Both read CoreComponent.
      this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
      this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider, appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider);
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider, appComponentImpl.localPreferencesRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
      // One entry per ViewModel class; a duplicate key would replace the earlier provider rather
      // than add a second one.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider).put(FriendListViewModel.class, (Provider) friendListViewModelProvider).put(InvitesViewModel.class, (Provider) invitesViewModelProvider).put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider).put(WorldsViewModel.class, (Provider) worldsViewModelProvider).put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider).put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider).put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider).put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider).put(PremiumViewModel.class, (Provider) premiumViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider).put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).build();
      // The factory is cached for this fragment's graph and built on the first get().
      this.bindViewModelFactoryProvider = SingleCheck.provider((Provider) ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(MarkedUserListFragment markedUserListFragment) {
      // Called by the dispatching injector.
      injectMarkedUserListFragment(markedUserListFragment);
    }

    /**
     * Four members, two of them read from CoreComponent at injection time.
     */
    private MarkedUserListFragment injectMarkedUserListFragment(
        MarkedUserListFragment instance) {
      // New dispatching injector for this fragment's children.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // Accepted by BaseDaggerAdsFragment's injector, as WorldsFragment, FriendListFragment and
      // AvatarsFragment also are.
      BaseDaggerAdsFragment_MembersInjector.injectLocalPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localPreferencesRepository()));
      // The fragment's world cache reference is set last; a null from CoreComponent throws
      // NullPointerException here.
      MarkedUserListFragment_MembersInjector.injectWorldsSingleton(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.worldCacheSingleton()));
      return instance;
    }
  }

  // New factory per get() of markedUserListFragmentSubcomponentFactoryProvider.
  private static final class MarkedUserListFragmentSubcomponentFactory implements FragmentsModule_ContributesMarkedUsersFragment$MarkedUserListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MarkedUserListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributesMarkedUsersFragment$MarkedUserListFragmentSubcomponent create(MarkedUserListFragment markedUserListFragment) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(markedUserListFragment);
      // One subcomponent per fragment instance.
      return new MarkedUserListFragmentSubcomponentImpl(appComponentImpl, markedUserListFragment);
    }
  }

  // Graph for one MainActivity. It is one of two activities whose own fields receive an
  // AuthManager, the other being AuthStartActivity. Here the activity and any
  // MainActivityViewModel built through its factory get the very same AuthManager object, because
  // both read the SingleCheck provider in this subcomponent.
  private static final class MainActivitySubcomponentImpl implements ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * Declared first but assigned last among the ViewModel providers, after authManagerProvider,
     * which it captures.
     */
    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    /**
     * One AuthManager per MainActivity instance. For example, activity A's factory builds a
     * MainActivityViewModel holding AuthManager X, and injection sets A's own field to X too. A
     * recreated activity B gets a new subcomponent and a new AuthManager.
     */
    private Provider<AuthManager> authManagerProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BlockedByViewModel> blockedByViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<InvitesViewModel> invitesViewModelProvider;

    private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

    private Provider<WorldsViewModel> worldsViewModelProvider;

    private Provider<AvatarsViewModel> avatarsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

    private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserSearchViewModel> userSearchViewModelProvider;

    private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivity mainActivityArg) {
      // Assigned before initialize() reads it.
      this.appComponentImpl = appComponentImpl;

      initialize(mainActivityArg);

    }

    private void initialize(final MainActivity mainActivityArg) {
      // Must come before the LoginViewModel and MainActivityViewModel providers, which receive
      // this provider object.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
      this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
      this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider, appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider);
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider, appComponentImpl.localPreferencesRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      // MainActivityViewModel depends only on the user API and this subcomponent's AuthManager.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
      // The same 18 entries as everywhere else; the class key MainActivityViewModel.class maps to
      // the provider above.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider).put(FriendListViewModel.class, (Provider) friendListViewModelProvider).put(InvitesViewModel.class, (Provider) invitesViewModelProvider).put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider).put(WorldsViewModel.class, (Provider) worldsViewModelProvider).put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider).put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider).put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider).put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider).put(PremiumViewModel.class, (Provider) premiumViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider).put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).build();
      // Built on first get(), in injectMainActivity.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(MainActivity arg0) {
      // Called by the dispatching injector.
      injectMainActivity(arg0);
    }

    /**
     * Four members. The AuthManager is taken from the same cached provider the ViewModel factory
     * uses, so it is built here if no ViewModel needed it yet.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Fresh dispatching injector for fragments hosted by this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Read from CoreComponent; a null return throws NullPointerException.
      BaseDaggerActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
      // The factory's first get() builds it from this subcomponent's map.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // The first get() builds the AuthManager, reading the profile repository from CoreComponent.
      // Later get() calls, including those from MainActivityViewModel or LoginViewModel built
      // through this factory, return the same object.
      MainActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
      return instance;
    }
  }

  // A new factory per injection request, holding only the app graph.
  private static final class MainActivitySubcomponentFactory implements ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent create(
        MainActivity arg0) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(arg0);
      // Each MainActivity instance gets a new subcomponent and therefore a new AuthManager.
      return new MainActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Graph for one LoginCookieActivity. Its activity receives only the three base members: Android
  // injector, SharedPreferences and ViewModel factory. Any login logic reaches AuthManager only
  // through ViewModels built by the factory.
  private static final class LoginCookieActivitySubcomponentImpl implements ActivitiesModule_ContributeSignInCookieActivity$LoginCookieActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final LoginCookieActivitySubcomponentImpl loginCookieActivitySubcomponentImpl = this;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    /**
     * Cached per activity instance; a LoginViewModel built through this activity's factory uses
     * it.
     */
    private Provider<AuthManager> authManagerProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BlockedByViewModel> blockedByViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<InvitesViewModel> invitesViewModelProvider;

    private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

    private Provider<WorldsViewModel> worldsViewModelProvider;

    private Provider<AvatarsViewModel> avatarsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

    private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserSearchViewModel> userSearchViewModelProvider;

    private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private LoginCookieActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginCookieActivity loginCookieActivityArg) {
      // Stored first for initialize.
      this.appComponentImpl = appComponentImpl;

      initialize(loginCookieActivityArg);

    }

    private void initialize(final LoginCookieActivity loginCookieActivityArg) {
      // Assigned before its two consumers.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      // LoginViewModel receives the profile repository both directly and indirectly, through the
      // AuthManager built from the same provider.
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
      this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
      this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider, appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider);
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider, appComponentImpl.localPreferencesRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
      // Same 18-entry map as the other graphs.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider).put(FriendListViewModel.class, (Provider) friendListViewModelProvider).put(InvitesViewModel.class, (Provider) invitesViewModelProvider).put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider).put(WorldsViewModel.class, (Provider) worldsViewModelProvider).put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider).put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider).put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider).put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider).put(PremiumViewModel.class, (Provider) premiumViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider).put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).build();
      // Cached factory for this activity.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(LoginCookieActivity arg0) {
      // Called by the dispatching injector.
      injectLoginCookieActivity(arg0);
    }

    /**
     * Sets only the base activity members.
     */
    private LoginCookieActivity injectLoginCookieActivity(LoginCookieActivity instance) {
      // A fresh dispatching injector for this activity's fragments.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Read from CoreComponent; a null return throws NullPointerException.
      BaseDaggerActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
      // Builds the factory on first call.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Paired with LoginActivitySubcomponentImpl further below; a new factory is returned per get()
  // of loginActivitySubcomponentFactoryProvider.
  private static final class LoginActivitySubcomponentFactory implements ActivitiesModule_ContributeLoginActivity$LoginActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeLoginActivity$LoginActivitySubcomponent create(LoginActivity instance) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(instance);
      // A new subcomponent per LoginActivity instance.
      return new LoginActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Created anew on each get() of loginCookieActivitySubcomponentFactoryProvider.
  private static final class LoginCookieActivitySubcomponentFactory implements ActivitiesModule_ContributeSignInCookieActivity$LoginCookieActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginCookieActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeSignInCookieActivity$LoginCookieActivitySubcomponent create(LoginCookieActivity instance) {
      // Rejects null with NullPointerException.
      Preconditions.checkNotNull(instance);
      // One subcomponent per LoginCookieActivity instance.
      return new LoginCookieActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Graph for one LoginActivity, wired like the LoginCookieActivity graph. The activity receives
  // only the three base members, so AuthManager is reached only through ViewModels built by this
  // graph's factory.
  private static final class LoginActivitySubcomponentImpl implements ActivitiesModule_ContributeLoginActivity$LoginActivitySubcomponent {
    /**
     * Cached AuthManager for this LoginActivity's graph, declared first and assigned first.
     */
    private Provider<AuthManager> authManagerProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BlockedByViewModel> blockedByViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<InvitesViewModel> invitesViewModelProvider;

    private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

    private Provider<WorldsViewModel> worldsViewModelProvider;

    private Provider<AvatarsViewModel> avatarsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

    private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserSearchViewModel> userSearchViewModelProvider;

    private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginActivity loginActivity) {
      // Stored before initialize reads its providers.
      this.appComponentImpl = appComponentImpl;

      initialize(loginActivity);

    }

    private void initialize(final LoginActivity loginActivity) {
      // The LoginViewModel provider on the next line captures this field, so the order matters.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      // A LoginViewModel built here holds this subcomponent's AuthManager, which is separate from
      // the one a MainActivity's graph builds.
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
      this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
      this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider, appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider);
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider, appComponentImpl.localPreferencesRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
      // One entry per ViewModel class, 18 in all. Each value is read from its field at this line,
      // so every field must be assigned above.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider)
          .put(FriendListViewModel.class, (Provider) friendListViewModelProvider)
          .put(InvitesViewModel.class, (Provider) invitesViewModelProvider)
          .put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider)
          .put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider)
          .put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider)
          .put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider)
          .put(WorldsViewModel.class, (Provider) worldsViewModelProvider)
          .put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider)
          .put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider)
          .put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider)
          .put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider)
          .put(PremiumViewModel.class, (Provider) premiumViewModelProvider)
          .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
          .put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider)
          .put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider)
          .put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider)
          .build();
      // Passed to the shared module; the result is cached for this activity only.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
      // Called by the dispatching injector.
      injectLoginActivity(activity);
    }

    /**
     * The same three base members as the LoginCookieActivity graph.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // New dispatching injector for this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // A null SharedPreferences from CoreComponent throws NullPointerException here.
      BaseDaggerActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
      // The factory is built here on the first get().
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Graph for one InvitesFragment. Its injector sets only the Android injector and the ViewModel
  // factory. InvitesViewModel, when built through that factory, needs just the user API and the
  // shared limiter.
  private static final class InvitesFragmentSubcomponentImpl implements FragmentsModule_ContributesInvitesFragment$InvitesFragmentSubcomponent {
    private final InvitesFragmentSubcomponentImpl invitesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Per-fragment AuthManager cache shared by this graph's login and main-activity ViewModel
     * providers.
     */
    private Provider<AuthManager> authManagerProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BlockedByViewModel> blockedByViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<InvitesViewModel> invitesViewModelProvider;

    private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

    private Provider<WorldsViewModel> worldsViewModelProvider;

    private Provider<AvatarsViewModel> avatarsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

    private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserSearchViewModel> userSearchViewModelProvider;

    private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private InvitesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InvitesFragment arg0Param) {
      // Assigned before initialize().
      this.appComponentImpl = appComponentImpl;

      initialize(arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InvitesFragment arg0Param) {
      // First, before the providers that capture it.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
      this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      // InvitesViewModel uses the same two dependencies as BlockedByViewModel, FavoritesViewModel
      // and WorldSearchViewModel: the user API and the app-wide limiter.
      this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
      this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider, appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider);
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider, appComponentImpl.localPreferencesRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      // The last provider wired before the map. It shares the AuthManager cached above.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
      // The map captures the provider references as they are at this point, so every ViewModel
      // provider above must already be assigned. The builder is sized for exactly 18 entries, one
      // per put. Adding a ViewModel means a new provider, a new put and a raised count, and
      // the same change is needed in FriendListFragmentSubcomponentImpl.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(18).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider).put(FriendListViewModel.class, (Provider) friendListViewModelProvider).put(InvitesViewModel.class, (Provider) invitesViewModelProvider).put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider).put(WorldsViewModel.class, (Provider) worldsViewModelProvider).put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider).put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider).put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider).put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider).put(PremiumViewModel.class, (Provider) premiumViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider).put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).build();
      // Cached factory for this fragment's graph, built on first use.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(InvitesFragment arg0) {
      // Called by the dispatching injector.
      injectInvitesFragment(arg0);
    }

    /**
     * Only the two members every fragment here receives.
     */
    private InvitesFragment injectInvitesFragment(InvitesFragment instance) {
      // New dispatching injector for this fragment's children.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // First get() builds the factory from the map.
      BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Graph for one FriendListFragment. The fragment receives the preferences repository through
  // BaseDaggerAdsFragment's injector and the world cache through its own injector.
  // FriendListViewModel built through its factory gets six dependencies, including the profile
  // repository.
  private static final class FriendListFragmentSubcomponentImpl implements FragmentsModule_ContributeFriendsFragment$FriendListFragmentSubcomponent {
    private final FriendListFragmentSubcomponentImpl friendListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Cached AuthManager, one per FriendListFragment instance.
     */
    private Provider<AuthManager> authManagerProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BlockedByViewModel> blockedByViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<InvitesViewModel> invitesViewModelProvider;

    private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

    private Provider<WorldsViewModel> worldsViewModelProvider;

    private Provider<AvatarsViewModel> avatarsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

    private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserSearchViewModel> userSearchViewModelProvider;

    private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private FriendListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FriendListFragment arg0Param) {
      // Stored first so initialize can read the shared providers.
      this.appComponentImpl = appComponentImpl;

      initialize(arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FriendListFragment arg0Param) {
      // Assigned before the two providers that receive it.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
      this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      // FriendListViewModel is the only ViewModel here that gets both the profile repository and
      // the world cache.
      this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
      this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider, appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider);
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider, appComponentImpl.localPreferencesRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
      // The 18 entries shared by every activity and fragment graph.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(18).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider).put(FriendListViewModel.class, (Provider) friendListViewModelProvider).put(InvitesViewModel.class, (Provider) invitesViewModelProvider).put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider).put(WorldsViewModel.class, (Provider) worldsViewModelProvider).put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider).put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider).put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider).put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider).put(PremiumViewModel.class, (Provider) premiumViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider).put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).build();
      // Built once per subcomponent on first get().
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(FriendListFragment arg0) {
      // Called by the dispatching injector.
      injectFriendListFragment(arg0);
    }

    /**
     * Four members; the two CoreComponent reads throw NullPointerException on a null return.
     */
    private FriendListFragment injectFriendListFragment(FriendListFragment instance) {
      // Fresh dispatching injector for this fragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // Set through the shared injector that BaseDaggerAdsFragment subtypes use.
      BaseDaggerAdsFragment_MembersInjector.injectLocalPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localPreferencesRepository()));
      // The world cache is read from CoreComponent after the preferences repository.
      FriendListFragment_MembersInjector.injectWorldsSingleton(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.worldCacheSingleton()));
      return instance;
    }
  }

  // A new factory per get() of invitesFragmentSubcomponentFactoryProvider.
  private static final class InvitesFragmentSubcomponentFactory implements FragmentsModule_ContributesInvitesFragment$InvitesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InvitesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributesInvitesFragment$InvitesFragmentSubcomponent create(
        InvitesFragment arg0) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(arg0);
      // A new subcomponent per InvitesFragment instance.
      return new InvitesFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // A new factory per get() of friendListFragmentSubcomponentFactoryProvider.
  private static final class FriendListFragmentSubcomponentFactory implements FragmentsModule_ContributeFriendsFragment$FriendListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FriendListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeFriendsFragment$FriendListFragmentSubcomponent create(
        FriendListFragment arg0) {
      // Rejects null with NullPointerException.
      Preconditions.checkNotNull(arg0);
      // A fresh graph for each FriendListFragment.
      return new FriendListFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Graph for one FavoriteAvatarsFragment. Its own injector gives the fragment the profile
  // repository, read from CoreComponent at injection. FavoriteAvatarsViewModel built through the
  // factory uses the avatar repository and the limiter.
  private static final class FavoriteAvatarsFragmentSubcomponentImpl implements FragmentsModule_ContributesFavoriteAvatarsFragment$FavoriteAvatarsFragmentSubcomponent {
    private final FavoriteAvatarsFragmentSubcomponentImpl favoriteAvatarsFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Cached per fragment instance and shared by this graph's two AuthManager-dependent
     * ViewModels.
     */
    private Provider<AuthManager> authManagerProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BlockedByViewModel> blockedByViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<InvitesViewModel> invitesViewModelProvider;

    private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

    private Provider<WorldsViewModel> worldsViewModelProvider;

    private Provider<AvatarsViewModel> avatarsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

    private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserSearchViewModel> userSearchViewModelProvider;

    private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private FavoriteAvatarsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FavoriteAvatarsFragment arg0) {
      // Assigned before initialize().
      this.appComponentImpl = appComponentImpl;

      initialize(arg0);

    }

    private void initialize(final FavoriteAvatarsFragment arg0) {
      // Assigned first so the captured reference is never null.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));

      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);

      this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);

      this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);

      this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);

      this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);

      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);

      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);

      this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);

      this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider, appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);

      this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.apiLimiterProvider);

      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);

      // FavoriteAvatarsViewModel receives the avatar repository and limiter but not the
      // preferences repository, unlike AvatarsViewModel.
      this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);

      this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider);

      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider, appComponentImpl.localPreferencesRepositoryProvider);

      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);

      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);

      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);

      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);

      // Maps each view model class to its provider for the view model factory.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider).put(FriendListViewModel.class, (Provider) friendListViewModelProvider).put(InvitesViewModel.class, (Provider) invitesViewModelProvider).put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider).put(WorldsViewModel.class, (Provider) worldsViewModelProvider).put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider).put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider).put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider).put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider).put(PremiumViewModel.class, (Provider) premiumViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider).put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).build();

      // The module receives this fragment's map; the factory is cached here.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));

    }

    @Override
    public void inject(FavoriteAvatarsFragment arg0) {
      // Called by the dispatching injector.
      injectFavoriteAvatarsFragment(arg0);
    }

    /**
     * Three members; the profile repository comes straight from CoreComponent.
     */
    private FavoriteAvatarsFragment injectFavoriteAvatarsFragment(FavoriteAvatarsFragment instance) {
      // Fresh dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Builds the factory on first call.
      BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // A null profile repository from CoreComponent throws NullPointerException here.
      FavoriteAvatarsFragment_MembersInjector.injectLocalProfileRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localProfileRepository()));
      return instance;
    }
  }

  // New factory per get() of favoriteAvatarsFragmentSubcomponentFactoryProvider.
  private static final class FavoriteAvatarsFragmentSubcomponentFactory implements FragmentsModule_ContributesFavoriteAvatarsFragment$FavoriteAvatarsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FavoriteAvatarsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributesFavoriteAvatarsFragment$FavoriteAvatarsFragmentSubcomponent create(
        FavoriteAvatarsFragment arg0) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(arg0);
      // One subcomponent per fragment instance.
      return new FavoriteAvatarsFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Paired with FaqFragmentSubcomponentImpl below; created anew on each get().
  private static final class FaqFragmentSubcomponentFactory implements FragmentsModule_ContributesFaqFragment$FaqFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributesFaqFragment$FaqFragmentSubcomponent create(FaqFragment arg0) {
      // Rejects null with NullPointerException.
      Preconditions.checkNotNull(arg0);
      // A new graph per FaqFragment.
      return new FaqFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Graph for one FaqFragment. Beyond the usual two members, the fragment gets SharedPreferences
  // through FaqFragment's own injector.
  private static final class FaqFragmentSubcomponentImpl implements FragmentsModule_ContributesFaqFragment$FaqFragmentSubcomponent {
    private final FaqFragmentSubcomponentImpl faqFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Per-fragment AuthManager cache.
     */
    private Provider<AuthManager> authManagerProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BlockedByViewModel> blockedByViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<InvitesViewModel> invitesViewModelProvider;

    private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

    private Provider<WorldsViewModel> worldsViewModelProvider;

    private Provider<AvatarsViewModel> avatarsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

    private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserSearchViewModel> userSearchViewModelProvider;

    private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private FaqFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, FaqFragment faqFragmentArg) {
      // Stored before initialize().
      this.appComponentImpl = appComponentImpl;

      initialize(faqFragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FaqFragment faqFragmentArg) {
      // Assigned first, before its two consumers.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
      this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
      this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider, appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider);
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider, appComponentImpl.localPreferencesRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
      // The same 18 class keys as every other map.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(BlockedByViewModel.class, ((Provider) blockedByViewModelProvider)).put(FriendListViewModel.class, ((Provider) friendListViewModelProvider)).put(InvitesViewModel.class, ((Provider) invitesViewModelProvider)).put(MarkedUserListViewModel.class, ((Provider) markedUserListViewModelProvider)).put(SendMessageViewModel.class, ((Provider) sendMessageViewModelProvider)).put(UserProfileViewModel.class, ((Provider) userProfileViewModelProvider)).put(WorldProfileViewModel.class, ((Provider) worldProfileViewModelProvider)).put(WorldsViewModel.class, ((Provider) worldsViewModelProvider)).put(AvatarsViewModel.class, ((Provider) avatarsViewModelProvider)).put(FavoritesViewModel.class, ((Provider) favoritesViewModelProvider)).put(FavoriteAvatarsViewModel.class, ((Provider) favoriteAvatarsViewModelProvider)).put(AvatarProfileViewModel.class, ((Provider) avatarProfileViewModelProvider)).put(PremiumViewModel.class, ((Provider) premiumViewModelProvider)).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).put(UserSearchViewModel.class, ((Provider) userSearchViewModelProvider)).put(WorldSearchViewModel.class, ((Provider) worldSearchViewModelProvider)).put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider)).build();
      // Factory cached for this fragment's graph.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(FaqFragment faqFragment) {
      // Called by the dispatching injector.
      injectFaqFragment(faqFragment);
    }

    /**
     * Three members; SharedPreferences is read from CoreComponent now.
     */
    private FaqFragment injectFaqFragment(FaqFragment instance) {
      // Fresh dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // First get() builds the factory.
      BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // A null SharedPreferences throws NullPointerException during injection.
      FaqFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
      return instance;
    }
  }

  // Graph for one EditAvatarProfileActivity. The activity receives only the three base activity
  // members, so the avatar data it needs must come through ViewModels built by the factory.
  private static final class EditAvatarProfileActivitySubcomponentImpl implements ActivitiesModule_ContributeEditAvatarActivity$EditAvatarProfileActivitySubcomponent {
    private final EditAvatarProfileActivitySubcomponentImpl editAvatarProfileActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Cached per activity instance.
     */
    private Provider<AuthManager> authManagerProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BlockedByViewModel> blockedByViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<InvitesViewModel> invitesViewModelProvider;

    private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

    private Provider<WorldsViewModel> worldsViewModelProvider;

    private Provider<AvatarsViewModel> avatarsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

    private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserSearchViewModel> userSearchViewModelProvider;

    private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private EditAvatarProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EditAvatarProfileActivity editAvatarProfileActivityArg) {
      // Assigned before initialize().
      this.appComponentImpl = appComponentImpl;

      initialize(editAvatarProfileActivityArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditAvatarProfileActivity editAvatarProfileActivityArg) {
      // First, so the login and main-activity providers capture a non-null provider.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
      this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
      this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider, appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
      // AvatarProfileViewModel takes the user API and the avatar repository, without the limiter.
      this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider);
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider, appComponentImpl.localPreferencesRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
      // Same 18 entries; keys must be unique.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(BlockedByViewModel.class, ((Provider) blockedByViewModelProvider)).put(FriendListViewModel.class, ((Provider) friendListViewModelProvider)).put(InvitesViewModel.class, ((Provider) invitesViewModelProvider)).put(MarkedUserListViewModel.class, ((Provider) markedUserListViewModelProvider)).put(SendMessageViewModel.class, ((Provider) sendMessageViewModelProvider)).put(UserProfileViewModel.class, ((Provider) userProfileViewModelProvider)).put(WorldProfileViewModel.class, ((Provider) worldProfileViewModelProvider)).put(WorldsViewModel.class, ((Provider) worldsViewModelProvider)).put(AvatarsViewModel.class, ((Provider) avatarsViewModelProvider)).put(FavoritesViewModel.class, ((Provider) favoritesViewModelProvider)).put(FavoriteAvatarsViewModel.class, ((Provider) favoriteAvatarsViewModelProvider)).put(AvatarProfileViewModel.class, ((Provider) avatarProfileViewModelProvider)).put(PremiumViewModel.class, ((Provider) premiumViewModelProvider)).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).put(UserSearchViewModel.class, ((Provider) userSearchViewModelProvider)).put(WorldSearchViewModel.class, ((Provider) worldSearchViewModelProvider)).put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider)).build();
      // Cached factory for this activity.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(EditAvatarProfileActivity editAvatarProfileActivity) {
      // Called by the dispatching injector.
      injectEditAvatarProfileActivity(editAvatarProfileActivity);
    }

    /**
     * The three base activity members, in the same order as the other activities.
     */
    private EditAvatarProfileActivity injectEditAvatarProfileActivity(
        EditAvatarProfileActivity instance) {
      // Fresh dispatching injector for this activity's fragments.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Read from CoreComponent; a null return throws NullPointerException.
      BaseDaggerActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
      // Builds the factory on first get().
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Created fresh for each injection request.
  private static final class EditAvatarProfileActivitySubcomponentFactory implements ActivitiesModule_ContributeEditAvatarActivity$EditAvatarProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditAvatarProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeEditAvatarActivity$EditAvatarProfileActivitySubcomponent create(
        EditAvatarProfileActivity activity) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(activity);
      // One subcomponent per activity instance.
      return new EditAvatarProfileActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // A new factory per get() of disclaimerActivitySubcomponentFactoryProvider.
  private static final class DisclaimerActivitySubcomponentFactory implements ActivitiesModule_ContributeDisclaimerActivity$DisclaimerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DisclaimerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeDisclaimerActivity$DisclaimerActivitySubcomponent create(
        DisclaimerActivity activity) {
      // Rejects null with NullPointerException.
      Preconditions.checkNotNull(activity);
      // A fresh graph per DisclaimerActivity.
      return new DisclaimerActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Graph for one DisclaimerActivity. Besides the base three members, the activity gets the
  // profile repository through DisclaimerActivity's own injector, read from CoreComponent at
  // injection.
  private static final class DisclaimerActivitySubcomponentImpl implements ActivitiesModule_ContributeDisclaimerActivity$DisclaimerActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DisclaimerActivitySubcomponentImpl disclaimerActivitySubcomponentImpl = this;

    /**
     * Cached AuthManager for this activity's graph.
     */
    private Provider<AuthManager> authManagerProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BlockedByViewModel> blockedByViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<InvitesViewModel> invitesViewModelProvider;

    private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

    private Provider<WorldsViewModel> worldsViewModelProvider;

    private Provider<AvatarsViewModel> avatarsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

    private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserSearchViewModel> userSearchViewModelProvider;

    private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private DisclaimerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DisclaimerActivity disclaimerActivityParam) {
      // Stored before initialize().
      this.appComponentImpl = appComponentImpl;

      initialize(disclaimerActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DisclaimerActivity disclaimerActivityParam) {
      // Assigned first in initialize.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
      this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
      this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider, appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider);
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider, appComponentImpl.localPreferencesRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
      // The fully qualified ViewModel names here resolve to the same imported class, so the map is
      // identical to the others.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends androidx.lifecycle.ViewModel>, androidx.lifecycle.ViewModel>builder(18).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(BlockedByViewModel.class, ((Provider) blockedByViewModelProvider)).put(FriendListViewModel.class, ((Provider) friendListViewModelProvider)).put(InvitesViewModel.class, ((Provider) invitesViewModelProvider)).put(MarkedUserListViewModel.class, ((Provider) markedUserListViewModelProvider)).put(SendMessageViewModel.class, ((Provider) sendMessageViewModelProvider)).put(UserProfileViewModel.class, ((Provider) userProfileViewModelProvider)).put(WorldProfileViewModel.class, ((Provider) worldProfileViewModelProvider)).put(WorldsViewModel.class, ((Provider) worldsViewModelProvider)).put(AvatarsViewModel.class, ((Provider) avatarsViewModelProvider)).put(FavoritesViewModel.class, ((Provider) favoritesViewModelProvider)).put(FavoriteAvatarsViewModel.class, ((Provider) favoriteAvatarsViewModelProvider)).put(AvatarProfileViewModel.class, ((Provider) avatarProfileViewModelProvider)).put(PremiumViewModel.class, ((Provider) premiumViewModelProvider)).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).put(UserSearchViewModel.class, ((Provider) userSearchViewModelProvider)).put(WorldSearchViewModel.class, ((Provider) worldSearchViewModelProvider)).put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider)).build();
      // Factory cached for this activity.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(DisclaimerActivity activity) {
      // Called by the dispatching injector.
      injectDisclaimerActivity(activity);
    }

    /**
     * Four members, the last read from CoreComponent.
     */
    private DisclaimerActivity injectDisclaimerActivity(DisclaimerActivity instance) {
      // Fresh dispatching injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // A null SharedPreferences throws NullPointerException here.
      BaseDaggerActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
      // Builds the factory on first get().
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // A null profile repository stops injection with NullPointerException.
      DisclaimerActivity_MembersInjector.injectLocalProfileRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localProfileRepository()));
      return instance;
    }
  }

      // Graph for one BlockedByFragment. The fragment receives only the Android injector and the
      // ViewModel factory. BlockedByViewModel built through it needs the user API and the shared
      // limiter.
      private static final class BlockedByFragmentSubcomponentImpl implements FragmentsModule_ContributeBlockedByFragment$BlockedByFragmentSubcomponent {
            private final BlockedByFragmentSubcomponentImpl blockedByFragmentSubcomponentImpl = this;

            private final AppComponentImpl appComponentImpl;

            /**
             * Per-fragment AuthManager cache.
             */
            private Provider<AuthManager> authManagerProvider;

            private Provider<LoginViewModel> loginViewModelProvider;

            private Provider<BlockedByViewModel> blockedByViewModelProvider;

            private Provider<FriendListViewModel> friendListViewModelProvider;

            private Provider<InvitesViewModel> invitesViewModelProvider;

            private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

            private Provider<SendMessageViewModel> sendMessageViewModelProvider;

            private Provider<UserProfileViewModel> userProfileViewModelProvider;

            private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

            private Provider<WorldsViewModel> worldsViewModelProvider;

            private Provider<AvatarsViewModel> avatarsViewModelProvider;

            private Provider<FavoritesViewModel> favoritesViewModelProvider;

            private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

            private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

            private Provider<PremiumViewModel> premiumViewModelProvider;

            private Provider<SettingsViewModel> settingsViewModelProvider;

            private Provider<UserSearchViewModel> userSearchViewModelProvider;

            private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

            private Provider<MainActivityViewModel> mainActivityViewModelProvider;

            private Provider mapOfClassOfAndProviderOfViewModelProvider;

            private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

            private BlockedByFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                BlockedByFragment blockedByFragmentParam) {
                // Stored before initialize().
                this.appComponentImpl = appComponentImpl;
                initialize(blockedByFragmentParam);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final BlockedByFragment blockedByFragmentParam) {
                // First, before the providers that capture it.
                this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
                this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
                // BlockedByViewModel's two dependencies are pass-through or app-wide providers, so
                // building one reads CoreComponent for the API each time.
                this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
                this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
                this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
                this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
                this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
                this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
                this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
                this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider, appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
                this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.apiLimiterProvider);
                this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
                this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
                this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider);
                this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider, appComponentImpl.localPreferencesRepositoryProvider);
                this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
                this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
                this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
                this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
                // The extra parentheses around each cast do not change the result; the map holds
                // the same 18 entries.
                this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, ((Provider) (loginViewModelProvider))).put(BlockedByViewModel.class, ((Provider) (blockedByViewModelProvider))).put(FriendListViewModel.class, ((Provider) (friendListViewModelProvider))).put(InvitesViewModel.class, ((Provider) (invitesViewModelProvider))).put(MarkedUserListViewModel.class, ((Provider) (markedUserListViewModelProvider))).put(SendMessageViewModel.class, ((Provider) (sendMessageViewModelProvider))).put(UserProfileViewModel.class, ((Provider) (userProfileViewModelProvider))).put(WorldProfileViewModel.class, ((Provider) (worldProfileViewModelProvider))).put(WorldsViewModel.class, ((Provider) (worldsViewModelProvider))).put(AvatarsViewModel.class, ((Provider) (avatarsViewModelProvider))).put(FavoritesViewModel.class, ((Provider) (favoritesViewModelProvider))).put(FavoriteAvatarsViewModel.class, ((Provider) (favoriteAvatarsViewModelProvider))).put(AvatarProfileViewModel.class, ((Provider) (avatarProfileViewModelProvider))).put(PremiumViewModel.class, ((Provider) (premiumViewModelProvider))).put(SettingsViewModel.class, ((Provider) (settingsViewModelProvider))).put(UserSearchViewModel.class, ((Provider) (userSearchViewModelProvider))).put(WorldSearchViewModel.class, ((Provider) (worldSearchViewModelProvider))).put(MainActivityViewModel.class, ((Provider) (mainActivityViewModelProvider))).build();
                // Cached factory for this fragment.
                this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
            }

            @Override
            public void inject(BlockedByFragment blockedByFragment) {
                // Called by the dispatching injector.
                injectBlockedByFragment(blockedByFragment);
            }

            /**
             * Only the two base fragment members.
             */
            private BlockedByFragment injectBlockedByFragment(BlockedByFragment instance) {
                // Fresh dispatching injector.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
                // First get() builds the factory.
                BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
                return instance;
            }
        }

      // A new factory per get() of blockedByFragmentSubcomponentFactoryProvider.
      private static final class BlockedByFragmentSubcomponentFactory implements FragmentsModule_ContributeBlockedByFragment$BlockedByFragmentSubcomponent.Factory {
            private final AppComponentImpl appComponentImpl;

            private BlockedByFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
                this.appComponentImpl = appComponentImpl;
            }

            @Override
            public FragmentsModule_ContributeBlockedByFragment$BlockedByFragmentSubcomponent create(
                BlockedByFragment blockedByFragment) {
                // A null fragment throws NullPointerException.
                Preconditions.checkNotNull(blockedByFragment);
                // A fresh graph per BlockedByFragment.
                return new BlockedByFragmentSubcomponentImpl(appComponentImpl, blockedByFragment);
            }
        }

      // Graph for one AvatarsFragment. The fragment receives the preferences repository through
      // BaseDaggerAdsFragment's injector and the profile repository through its own injector, both
      // read from CoreComponent at injection.
      private static final class AvatarsFragmentSubcomponentImpl implements FragmentsModule_ContributesAvatarsFragment$AvatarsFragmentSubcomponent {
            private final AvatarsFragmentSubcomponentImpl avatarsFragmentSubcomponentImpl = this;

            private final AppComponentImpl appComponentImpl;

            /**
             * Cached per fragment instance.
             */
            private Provider<AuthManager> authManagerProvider;

            private Provider<LoginViewModel> loginViewModelProvider;

            private Provider<BlockedByViewModel> blockedByViewModelProvider;

            private Provider<FriendListViewModel> friendListViewModelProvider;

            private Provider<InvitesViewModel> invitesViewModelProvider;

            private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

            private Provider<SendMessageViewModel> sendMessageViewModelProvider;

            private Provider<UserProfileViewModel> userProfileViewModelProvider;

            private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

            private Provider<WorldsViewModel> worldsViewModelProvider;

            private Provider<AvatarsViewModel> avatarsViewModelProvider;

            private Provider<FavoritesViewModel> favoritesViewModelProvider;

            private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

            private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

            private Provider<PremiumViewModel> premiumViewModelProvider;

            private Provider<SettingsViewModel> settingsViewModelProvider;

            private Provider<UserSearchViewModel> userSearchViewModelProvider;

            private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

            private Provider<MainActivityViewModel> mainActivityViewModelProvider;

            private Provider mapOfClassOfAndProviderOfViewModelProvider;

            private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

            private AvatarsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                AvatarsFragment avatarsFragmentParam) {
                // Stored before initialize().
                this.appComponentImpl = appComponentImpl;
                initialize(avatarsFragmentParam);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final AvatarsFragment avatarsFragmentParam) {
                // Assigned before its two consumers.
                this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
                this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
                this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
                this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
                this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
                this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
                this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
                this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
                this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
                this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider, appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
                // AvatarsViewModel takes the user API, avatar repository, preferences repository
                // and limiter.
                this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.apiLimiterProvider);
                this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
                this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
                this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider);
                this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider, appComponentImpl.localPreferencesRepositoryProvider);
                this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
                this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
                this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
                this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
                // Same 18 entries as the other maps.
                this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, ((Provider) (loginViewModelProvider))).put(BlockedByViewModel.class, ((Provider) (blockedByViewModelProvider))).put(FriendListViewModel.class, ((Provider) (friendListViewModelProvider))).put(InvitesViewModel.class, ((Provider) (invitesViewModelProvider))).put(MarkedUserListViewModel.class, ((Provider) (markedUserListViewModelProvider))).put(SendMessageViewModel.class, ((Provider) (sendMessageViewModelProvider))).put(UserProfileViewModel.class, ((Provider) (userProfileViewModelProvider))).put(WorldProfileViewModel.class, ((Provider) (worldProfileViewModelProvider))).put(WorldsViewModel.class, ((Provider) (worldsViewModelProvider))).put(AvatarsViewModel.class, ((Provider) (avatarsViewModelProvider))).put(FavoritesViewModel.class, ((Provider) (favoritesViewModelProvider))).put(FavoriteAvatarsViewModel.class, ((Provider) (favoriteAvatarsViewModelProvider))).put(AvatarProfileViewModel.class, ((Provider) (avatarProfileViewModelProvider))).put(PremiumViewModel.class, ((Provider) (premiumViewModelProvider))).put(SettingsViewModel.class, ((Provider) (settingsViewModelProvider))).put(UserSearchViewModel.class, ((Provider) (userSearchViewModelProvider))).put(WorldSearchViewModel.class, ((Provider) (worldSearchViewModelProvider))).put(MainActivityViewModel.class, ((Provider) (mainActivityViewModelProvider))).build();
                // Factory cached for this fragment.
                this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
            }

            @Override
            public void inject(AvatarsFragment avatarsFragment) {
                // Called by the dispatching injector.
                injectAvatarsFragment(avatarsFragment);
            }

            /**
             * Four members, two of them read from CoreComponent.
             */
            private AvatarsFragment injectAvatarsFragment(AvatarsFragment instance) {
                // Fresh dispatching injector for child fragments.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
                // Builds the factory on first get().
                BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
                // Set through the shared injector for BaseDaggerAdsFragment subtypes.
                BaseDaggerAdsFragment_MembersInjector.injectLocalPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localPreferencesRepository()));
                // A null profile repository throws NullPointerException here.
                AvatarsFragment_MembersInjector.injectLocalProfileRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localProfileRepository()));
                return instance;
            }
        }

  // A new factory per get() of avatarsFragmentSubcomponentFactoryProvider.
  private static final class AvatarsFragmentSubcomponentFactory implements FragmentsModule_ContributesAvatarsFragment$AvatarsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AvatarsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributesAvatarsFragment$AvatarsFragmentSubcomponent create(
        AvatarsFragment fragment) {
      // Rejects null with NullPointerException.
      Preconditions.checkNotNull(fragment);
      // One subcomponent per AvatarsFragment instance.
      return new AvatarsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Graph for one AvatarProfileActivity. Its initialize wires the ViewModel providers in
  // alphabetical order, with the login and main-activity ones last, yet the map's insertion order
  // matches the other graphs. The activity also gets the preferences repository through its own
  // injector.
  private static final class AvatarProfileActivitySubcomponentImpl implements ActivitiesModule_ContributeAvatarActivity$AvatarProfileActivitySubcomponent {
    private final AvatarProfileActivitySubcomponentImpl avatarProfileActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

    private Provider<AvatarsViewModel> avatarsViewModelProvider;

    private Provider<BlockedByViewModel> blockedByViewModelProvider;

    private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<InvitesViewModel> invitesViewModelProvider;

    private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<UserSearchViewModel> userSearchViewModelProvider;

    private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

    private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

    private Provider<WorldsViewModel> worldsViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    /**
     * Declared near the end but assigned first in initialize, before the two providers below that
     * capture it.
     */
    private Provider<AuthManager> authManagerProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private AvatarProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AvatarProfileActivity avatarProfileActivityArg) {
      // Assigned before initialize().
      this.appComponentImpl = appComponentImpl;

      initialize(avatarProfileActivityArg);

    }

    private void initialize(final AvatarProfileActivity avatarProfileActivityArg) {
      // The only ordering requirement in this method is that this line precedes the LoginViewModel
      // and MainActivityViewModel providers, which here are the last two assigned.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider);
      this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider, appComponentImpl.localPreferencesRepositoryProvider);
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider, appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      // Still after authManagerProvider, so the captured reference is non-null even though the
      // order differs from the other subcomponents.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
      // Last provider assigned; the map on the next line reads every field, so all 18 are set by
      // then.
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
      // Insertion order starts with LoginViewModel, as in the other graphs, independent of the
      // assignment order above.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider).put(FriendListViewModel.class, (Provider) friendListViewModelProvider).put(InvitesViewModel.class, (Provider) invitesViewModelProvider).put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider).put(WorldsViewModel.class, (Provider) worldsViewModelProvider).put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider).put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider).put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider).put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider).put(PremiumViewModel.class, (Provider) premiumViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider).put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).build();
      // Cached factory for this activity's graph.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(AvatarProfileActivity avatarProfileActivity) {
      // Called by the dispatching injector.
      injectAvatarProfileActivity(avatarProfileActivity);
    }

    /**
     * Four members: the base three, then the preferences repository.
     */
    private AvatarProfileActivity injectAvatarProfileActivity(AvatarProfileActivity instance) {
      // Fresh dispatching injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // A null SharedPreferences throws NullPointerException here.
      BaseDaggerActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
      // Builds the factory on first get().
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // Read from CoreComponent after the factory is set.
      AvatarProfileActivity_MembersInjector.injectLocalPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localPreferencesRepository()));
      return instance;
    }
  }

  // A new factory per get() of avatarProfileActivitySubcomponentFactoryProvider.
  private static final class AvatarProfileActivitySubcomponentFactory implements ActivitiesModule_ContributeAvatarActivity$AvatarProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AvatarProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeAvatarActivity$AvatarProfileActivitySubcomponent create(
        AvatarProfileActivity avatarProfileActivity) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(avatarProfileActivity);
      // A new graph per AvatarProfileActivity.
      return new AvatarProfileActivitySubcomponentImpl(appComponentImpl, avatarProfileActivity);
    }
  }

    // Graph for one AuthStartActivity. Like MainActivity, this activity's own fields receive the
    // AuthManager cached here, and it also gets the profile repository from CoreComponent. The
    // AuthManager is a different object from MainActivity's, since each activity has its own
    // subcomponent.
    private static final class AuthStartActivitySubcomponentImpl
            implements ActivitiesModule_ContributeAuthStartActivity$AuthStartActivitySubcomponent {
        /**
         * One AuthManager per AuthStartActivity instance. The activity and any LoginViewModel or
         * MainActivityViewModel built through its factory share it.
         */
        private Provider<AuthManager> authManagerProvider;
        private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;
        private Provider<AvatarsViewModel> avatarsViewModelProvider;
        private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;
        private Provider<BlockedByViewModel> blockedByViewModelProvider;
        private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;
        private Provider<FavoritesViewModel> favoritesViewModelProvider;
        private Provider<FriendListViewModel> friendListViewModelProvider;
        private Provider<InvitesViewModel> invitesViewModelProvider;
        private Provider<LoginViewModel> loginViewModelProvider;
        private Provider<MainActivityViewModel> mainActivityViewModelProvider;
        private Provider mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;
        private Provider<PremiumViewModel> premiumViewModelProvider;
        private Provider<SendMessageViewModel> sendMessageViewModelProvider;
        private Provider<SettingsViewModel> settingsViewModelProvider;
        private Provider<UserProfileViewModel> userProfileViewModelProvider;
        private Provider<UserSearchViewModel> userSearchViewModelProvider;
        private Provider<WorldProfileViewModel> worldProfileViewModelProvider;
        private Provider<WorldSearchViewModel> worldSearchViewModelProvider;
        private Provider<WorldsViewModel> worldsViewModelProvider;
        private final AuthStartActivitySubcomponentImpl authStartActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private AuthStartActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AuthStartActivity activityParam) {
            // Stored before initialize().
            this.appComponentImpl = appComponentImpl;
            initialize(activityParam);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final AuthStartActivity activityParam) {
            // Assigned before loginViewModelProvider and mainActivityViewModelProvider capture it.
            authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
            // Gets this subcomponent's cached AuthManager, the same one injected into the
            // activity.
            loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider,
                    authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
            blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.apiLimiterProvider);
            friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider,
                    appComponentImpl.localPreferencesRepositoryProvider,
                    appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
            invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.apiLimiterProvider);
            markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider,
                    appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
            sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
            userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider,
                    appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider,
                    appComponentImpl.worldCacheSingletonProvider);
            worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
            worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider,
                    appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
            avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider,
                    appComponentImpl.apiLimiterProvider);
            favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.apiLimiterProvider);
            favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
            avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.localAvatarRepositoryProvider);
            premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider,
                    appComponentImpl.localPreferencesRepositoryProvider);
            settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider,
                    appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider,
                    appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
            userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider,
                    appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
            worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.apiLimiterProvider);
            // Also gets the cached AuthManager; if built through this activity's factory, it holds
            // the same object as the activity's field.
            mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    authManagerProvider);
            // Maps each view model class to its provider for the view model factory.
            mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(18)
                    .put(LoginViewModel.class, (Provider) loginViewModelProvider)
                    .put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider)
                    .put(FriendListViewModel.class, (Provider) friendListViewModelProvider)
                    .put(InvitesViewModel.class, (Provider) invitesViewModelProvider)
                    .put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider)
                    .put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider)
                    .put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider)
                    .put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider)
                    .put(WorldsViewModel.class, (Provider) worldsViewModelProvider)
                    .put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider)
                    .put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider)
                    .put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider)
                    .put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider)
                    .put(PremiumViewModel.class, (Provider) premiumViewModelProvider)
                    .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
                    .put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider)
                    .put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider)
                    .put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).build();
            // Cached factory for this activity.
            bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule,
                    mapOfClassOfAndProviderOfViewModelProvider));
        }

        @Override
        public void inject(AuthStartActivity activity) {
            // Called by the dispatching injector.
            injectAuthStartActivity(activity);
        }

        /**
         * Five members. The AuthManager is set last, after the profile repository has been read
         * from CoreComponent.
         */
        private AuthStartActivity injectAuthStartActivity(AuthStartActivity instance) {
            // Fresh dispatching injector for this activity's fragments.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            // A null SharedPreferences throws NullPointerException.
            BaseDaggerActivity_MembersInjector.injectSharedPreferences(instance,
                    Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
            // Builds the factory on first get().
            BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
            // The activity gets the profile repository directly, and the AuthManager it receives
            // next was built from the same CoreComponent accessor.
            AuthStartActivity_MembersInjector.injectLocalProfileRepository(instance,
                    Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localProfileRepository()));
            // The first get() builds the AuthManager unless a ViewModel already did. After that,
            // every get() in this subcomponent returns this object.
            AuthStartActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
            return instance;
        }
    }

    // Created fresh for each injection request by authStartActivitySubcomponentFactoryProvider.
    private static final class AuthStartActivitySubcomponentFactory
            implements ActivitiesModule_ContributeAuthStartActivity$AuthStartActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AuthStartActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeAuthStartActivity$AuthStartActivitySubcomponent create(AuthStartActivity activity) {
            // A null activity throws NullPointerException.
            Preconditions.checkNotNull(activity);
            // Each AuthStartActivity instance gets a new AuthManager through its new subcomponent.
            return new AuthStartActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

  // A new factory per get() of sendMessageActivitySubcomponentFactoryProvider.
  private static final class SendMessageActivitySubcomponentFactory implements ActivitiesModule_ContributeSendMessageActivity$SendMessageActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SendMessageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeSendMessageActivity$SendMessageActivitySubcomponent create(SendMessageActivity instance) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(instance);
      // One subcomponent per SendMessageActivity instance.
      return new SendMessageActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Activity-scoped graph for SendMessageActivity, built like the other activities' graphs.
   */
  private static final class SendMessageActivitySubcomponentImpl implements ActivitiesModule_ContributeSendMessageActivity$SendMessageActivitySubcomponent {
    /**
     * Cached per activity and captured by the two AuthManager-dependent ViewModel providers.
     */
    private Provider<AuthManager> authManagerProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BlockedByViewModel> blockedByViewModelProvider;

    private Provider<FriendListViewModel> friendListViewModelProvider;

    private Provider<InvitesViewModel> invitesViewModelProvider;

    private Provider<MarkedUserListViewModel> markedUserListViewModelProvider;

    private Provider<SendMessageViewModel> sendMessageViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WorldProfileViewModel> worldProfileViewModelProvider;

    private Provider<WorldsViewModel> worldsViewModelProvider;

    private Provider<AvatarsViewModel> avatarsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FavoriteAvatarsViewModel> favoriteAvatarsViewModelProvider;

    private Provider<AvatarProfileViewModel> avatarProfileViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserSearchViewModel> userSearchViewModelProvider;

    private Provider<WorldSearchViewModel> worldSearchViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private final SendMessageActivitySubcomponentImpl sendMessageActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SendMessageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SendMessageActivity sendMessageActivity) {
      // Stored before initialize().
      this.appComponentImpl = appComponentImpl;

      initialize(sendMessageActivity);

    }

    private void initialize(final SendMessageActivity sendMessageActivity) {
      // First, before its two consumers.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
      this.blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      // SendMessageViewModel needs only the user API, read from CoreComponent when it is built.
      this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
      this.worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider, appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
      this.avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localAvatarRepositoryProvider);
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider, appComponentImpl.localPreferencesRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider, appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
      // Same 18 entries as the other graphs, one per put call.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider)
          .put(FriendListViewModel.class, (Provider) friendListViewModelProvider)
          .put(InvitesViewModel.class, (Provider) invitesViewModelProvider)
          .put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider)
          .put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider)
          .put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider)
          .put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider)
          .put(WorldsViewModel.class, (Provider) worldsViewModelProvider)
          .put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider)
          .put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider)
          .put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider)
          .put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider)
          .put(PremiumViewModel.class, (Provider) premiumViewModelProvider)
          .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
          .put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider)
          .put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider)
          .put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider)
          .build();
      // Cached factory for this activity.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(SendMessageActivity activity) {
      // Called by the dispatching injector.
      injectSendMessageActivity(activity);
    }

    /**
     * The three base activity members.
     */
    private SendMessageActivity injectSendMessageActivity(SendMessageActivity instance) {
      // Fresh dispatching injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // A null SharedPreferences throws NullPointerException here.
      BaseDaggerActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
      // Builds the factory on first get().
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Application-level component. It keeps one provider per binding. Activities, fragments and the
   * tracking service are reached through subcomponent factory providers, while repositories, the
   * user API, shared preferences, the world cache and the database all come from CoreComponent.
   * The providers held here are shared by every subcomponent, which reads them through its
   * appComponentImpl reference, so every injector built from this object shares the same factory
   * providers instead of creating new ones.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Read by every subcomponent at injection time for the values it passes straight to fields.
     */
    private final CoreComponent coreComponent;

    /**
     * The one module object passed to every subcomponent's factory binding.
     */
    private final ViewModelFactoryModule viewModelFactoryModule;

    /**
     * Like each subcomponent-factory provider below, this is an anonymous Provider that returns a
     * new factory on every get() without caching. Each injection dispatched through the map
     * therefore creates one small factory and one subcomponent.
     */
    private Provider<ActivitiesModule_ContributeLoginActivity$LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeAuthStartActivity$AuthStartActivitySubcomponent.Factory> authStartActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeDisclaimerActivity$DisclaimerActivitySubcomponent.Factory> disclaimerActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeSignInCookieActivity$LoginCookieActivitySubcomponent.Factory> loginCookieActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeUniversalContainerActivity$UniversalContainerActivitySubcomponent.Factory> universalContainerActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeUserProfileActivity$UserProfileActivitySubcomponent.Factory> userProfileActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeWorldProfileActivity$WorldProfileActivitySubcomponent.Factory> worldProfileActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeAvatarActivity$AvatarProfileActivitySubcomponent.Factory> avatarProfileActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeEditAvatarActivity$EditAvatarProfileActivitySubcomponent.Factory> editAvatarProfileActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeSendMessageActivity$SendMessageActivitySubcomponent.Factory> sendMessageActivitySubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeBlockedByFragment$BlockedByFragmentSubcomponent.Factory> blockedByFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeFriendsFragment$FriendListFragmentSubcomponent.Factory> friendListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeSettingsFragment$SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributesFaqFragment$FaqFragmentSubcomponent.Factory> faqFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributesInvitesFragment$InvitesFragmentSubcomponent.Factory> invitesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributesMarkedUsersFragment$MarkedUserListFragmentSubcomponent.Factory> markedUserListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributesRecentWorldsFragment$WorldsFragmentSubcomponent.Factory> worldsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributesAvatarsFragment$AvatarsFragmentSubcomponent.Factory> avatarsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributesFavoriteAvatarsFragment$FavoriteAvatarsFragmentSubcomponent.Factory> favoriteAvatarsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributesPremiumFragment$PremiumFragmentSubcomponent.Factory> premiumFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributesUserSearchFragment$UserSearchFragmentSubcomponent.Factory> userSearchFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributesWorldSearchFragment$WorldSearchFragmentSubcomponent.Factory> worldSearchFragmentSubcomponentFactoryProvider;

    private Provider<ServicesModule_ContributesTrackingService$VrcTrackingServiceSubcomponent.Factory> vrcTrackingServiceSubcomponentFactoryProvider;

    /**
     * Like the other repository, API, preferences, world-cache and database providers below, this
     * only forwards to CoreComponent on each get(). Whether callers share an instance depends on
     * CoreComponent.
     */
    private Provider<ILocalProfileRepository> localProfileRepositoryProvider;

    private Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider;

    private Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider;

    /**
     * The only provider this graph scopes itself, through DoubleCheck in initialize, so one
     * ApiLimiter is shared by every subcomponent and by the tracking service.
     */
    private Provider<ApiLimiter> apiLimiterProvider;

    private Provider<ILocalUserRepository> localUserRepositoryProvider;

    private Provider<WorldCacheSingleton> worldCacheSingletonProvider;

    private Provider<ILocalNoteRepository> localNoteRepositoryProvider;

    private Provider<ILocalWorldRepository> localWorldRepositoryProvider;

    private Provider<ILocalAvatarRepository> localAvatarRepositoryProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<AppRoomDatabase> appRoomDatabaseProvider;

    private AppComponentImpl(ViewModelFactoryModule viewModelFactoryModuleParam, CoreComponent coreComponentParam,
            Application applicationParam) {
        // Both fields are set before initialize, although initialize itself reads the parameters.
        // The subcomponents later read these fields.
        coreComponent = coreComponentParam;
        viewModelFactoryModule = viewModelFactoryModuleParam;
        // The Application parameter is passed on but not read by initialize.
        initialize(viewModelFactoryModuleParam, coreComponentParam, applicationParam);
    }

    private void initialize(final ViewModelFactoryModule viewModelFactoryModuleParam,
        final CoreComponent coreComponentParam, final Application applicationParam) {
      // The anonymous providers capture appComponentImpl, which already refers to this object
      // because field initializers run before the constructor body.
      this.loginActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeLoginActivity$LoginActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeLoginActivity$LoginActivitySubcomponent.Factory get() {
          // A new factory object each call; none is kept here.
          return new LoginActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.authStartActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeAuthStartActivity$AuthStartActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeAuthStartActivity$AuthStartActivitySubcomponent.Factory get() {
          return new AuthStartActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.disclaimerActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeDisclaimerActivity$DisclaimerActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeDisclaimerActivity$DisclaimerActivitySubcomponent.Factory get() {
          return new DisclaimerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.loginCookieActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeSignInCookieActivity$LoginCookieActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeSignInCookieActivity$LoginCookieActivitySubcomponent.Factory get() {
          return new LoginCookieActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.universalContainerActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeUniversalContainerActivity$UniversalContainerActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeUniversalContainerActivity$UniversalContainerActivitySubcomponent.Factory get() {
          return new UniversalContainerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.userProfileActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeUserProfileActivity$UserProfileActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeUserProfileActivity$UserProfileActivitySubcomponent.Factory get() {
          return new UserProfileActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.worldProfileActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeWorldProfileActivity$WorldProfileActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeWorldProfileActivity$WorldProfileActivitySubcomponent.Factory get() {
          return new WorldProfileActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.avatarProfileActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeAvatarActivity$AvatarProfileActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeAvatarActivity$AvatarProfileActivitySubcomponent.Factory get() {
          return new AvatarProfileActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.editAvatarProfileActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeEditAvatarActivity$EditAvatarProfileActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeEditAvatarActivity$EditAvatarProfileActivitySubcomponent.Factory get() {
          return new EditAvatarProfileActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.sendMessageActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeSendMessageActivity$SendMessageActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeSendMessageActivity$SendMessageActivitySubcomponent.Factory get() {
          return new SendMessageActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.blockedByFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeBlockedByFragment$BlockedByFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributeBlockedByFragment$BlockedByFragmentSubcomponent.Factory get() {
          return new BlockedByFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.friendListFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeFriendsFragment$FriendListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributeFriendsFragment$FriendListFragmentSubcomponent.Factory get() {
          return new FriendListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeSettingsFragment$SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributeSettingsFragment$SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.faqFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesFaqFragment$FaqFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributesFaqFragment$FaqFragmentSubcomponent.Factory get() {
          return new FaqFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.invitesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesInvitesFragment$InvitesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributesInvitesFragment$InvitesFragmentSubcomponent.Factory get() {
          return new InvitesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.markedUserListFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesMarkedUsersFragment$MarkedUserListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributesMarkedUsersFragment$MarkedUserListFragmentSubcomponent.Factory get() {
          return new MarkedUserListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.worldsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesRecentWorldsFragment$WorldsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributesRecentWorldsFragment$WorldsFragmentSubcomponent.Factory get() {
          return new WorldsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.avatarsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesAvatarsFragment$AvatarsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributesAvatarsFragment$AvatarsFragmentSubcomponent.Factory get() {
          return new AvatarsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.favoriteAvatarsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesFavoriteAvatarsFragment$FavoriteAvatarsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributesFavoriteAvatarsFragment$FavoriteAvatarsFragmentSubcomponent.Factory get() {
          return new FavoriteAvatarsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.premiumFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPremiumFragment$PremiumFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributesPremiumFragment$PremiumFragmentSubcomponent.Factory get() {
          return new PremiumFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.userSearchFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesUserSearchFragment$UserSearchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributesUserSearchFragment$UserSearchFragmentSubcomponent.Factory get() {
          return new UserSearchFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.worldSearchFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesWorldSearchFragment$WorldSearchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributesWorldSearchFragment$WorldSearchFragmentSubcomponent.Factory get() {
          return new WorldSearchFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.vrcTrackingServiceSubcomponentFactoryProvider = new Provider<ServicesModule_ContributesTrackingService$VrcTrackingServiceSubcomponent.Factory>() {
        @Override
        public ServicesModule_ContributesTrackingService$VrcTrackingServiceSubcomponent.Factory get() {
          return new VrcTrackingServiceSubcomponentFactory(appComponentImpl);
        }
      };
      // Pass-through providers are created before apiLimiterProvider because ApiLimiter_Factory
      // needs the preferences provider.
      this.localProfileRepositoryProvider = new LocalProfileRepositoryProvider(coreComponentParam);
      this.appCoroutinesUserApiProvider = new AppCoroutinesUserApiProvider(coreComponentParam);
      this.localPreferencesRepositoryProvider = new LocalPreferencesRepositoryProvider(coreComponentParam);
      // DoubleCheck builds the ApiLimiter once, on the first get() from any thread, reading the
      // preferences repository from CoreComponent at that moment. Later calls return the same
      // limiter.
      this.apiLimiterProvider = DoubleCheck.provider(ApiLimiter_Factory.create(localPreferencesRepositoryProvider));
      // Like the other CoreComponent wrappers, it reads nothing when created; CoreComponent is
      // called only on get().
      this.localUserRepositoryProvider = new LocalUserRepositoryProvider(coreComponentParam);
      this.worldCacheSingletonProvider = new WorldCacheSingletonProvider(coreComponentParam);
      this.localNoteRepositoryProvider = new LocalNoteRepositoryProvider(coreComponentParam);
      this.localWorldRepositoryProvider = new LocalWorldRepositoryProvider(coreComponentParam);
      this.localAvatarRepositoryProvider = new LocalAvatarRepositoryProvider(coreComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(coreComponentParam);
      // Used only by the SettingsViewModel providers.
      this.appRoomDatabaseProvider = new AppRoomDatabaseProvider(coreComponentParam);
    }

    @Override
    public void inject(VrcApp app) {
      // Chosen when the argument's static type is VrcApp. It also sets the settings repository.
      injectVrcApp(app);
    }

    @Override
    public void inject(DaggerApplication instance) {
      // Chosen when the argument's static type is DaggerApplication. A VrcApp passed through this
      // overload gets only the Android injector, not the settings repository.
      injectDaggerApplication(instance);
    }

    /**
     * Sets the application's dispatching injector, then the settings repository read from
     * CoreComponent. A null repository throws NullPointerException after the injector is already
     * set.
     */
    private VrcApp injectVrcApp(VrcApp instance) {
      // The application's dispatching injector is built from the same 24-entry map as the ones
      // handed to activities and fragments.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The value comes from the preferences-repository accessor, even though the member is named
      // settingsRepository.
      VrcApp_MembersInjector.injectSettingsRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.localPreferencesRepository()));
      return instance;
    }

    /**
     * Forwards to CoreComponent on every get() with no caching. Its non-null check turns a null
     * return into a NullPointerException at the point of use.
     */
    private static final class WorldCacheSingletonProvider implements Provider<WorldCacheSingleton> {
      private final CoreComponent coreComponent;

      WorldCacheSingletonProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public WorldCacheSingleton get() {
        // A null cache throws NullPointerException when a ViewModel needing it is built.
        return Preconditions.checkNotNullFromComponent(coreComponent.worldCacheSingleton());
      }
    }

    /**
     * Pass-through to CoreComponent.sharedPreferences(); read only by the PremiumViewModel
     * providers.
     */
    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final CoreComponent coreComponent;

      SharedPreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SharedPreferences get() {
        // A null return throws NullPointerException when a PremiumViewModel is built.
        return Preconditions.checkNotNullFromComponent(coreComponent.sharedPreferences());
      }
    }

    /**
     * Pass-through used by the Worlds, WorldProfile and Settings ViewModel providers.
     */
    private static final class LocalWorldRepositoryProvider implements Provider<ILocalWorldRepository> {
      private final CoreComponent coreComponent;

      LocalWorldRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ILocalWorldRepository get() {
        // A null return throws NullPointerException when one of those ViewModels is built.
        return Preconditions.checkNotNullFromComponent(coreComponent.localWorldRepository());
      }
    }

    /**
     * Pass-through used by the FriendList, MarkedUserList, UserProfile, UserSearch and Settings
     * ViewModel providers.
     */
    private static final class LocalUserRepositoryProvider implements Provider<ILocalUserRepository> {
      private final CoreComponent coreComponent;

      LocalUserRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ILocalUserRepository get() {
        // A null return throws NullPointerException at ViewModel construction.
        return Preconditions.checkNotNullFromComponent(coreComponent.localUserRepository());
      }
    }

    /**
     * Same pattern as WorldCacheSingletonProvider, applied to the local profile repository.
     */
    private static final class LocalProfileRepositoryProvider implements Provider<ILocalProfileRepository> {
      private final CoreComponent coreComponent;

      LocalProfileRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ILocalProfileRepository get() {
        // Also feeds AuthManager_Factory, so a null here fails the first AuthManager get() in any
        // subcomponent.
        return Preconditions.checkNotNullFromComponent(coreComponent.localProfileRepository());
      }
    }

    /**
     * Same pattern as WorldCacheSingletonProvider, applied to the user API.
     */
    private static final class AppCoroutinesUserApiProvider implements Provider<AppCoroutinesUserApi> {
      private final CoreComponent coreComponent;

      AppCoroutinesUserApiProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppCoroutinesUserApi get() {
        // A null API from CoreComponent fails here with NullPointerException.
        return Preconditions.checkNotNullFromComponent(coreComponent.appCoroutinesUserApi());
      }
    }

    /**
     * Same pattern as WorldCacheSingletonProvider, applied to the local preferences repository.
     */
    private static final class LocalPreferencesRepositoryProvider implements Provider<ILocalPreferencesRepository> {
      private final CoreComponent coreComponent;

      LocalPreferencesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ILocalPreferencesRepository get() {
        // Also read once by the DoubleCheck ApiLimiter when it is first built.
        return Preconditions.checkNotNullFromComponent(coreComponent.localPreferencesRepository());
      }
    }

    /**
     * Same pattern as WorldCacheSingletonProvider, applied to the local note repository.
     */
    private static final class LocalNoteRepositoryProvider implements Provider<ILocalNoteRepository> {
      private final CoreComponent coreComponent;

      LocalNoteRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ILocalNoteRepository get() {
        // Read only by the UserProfile and Settings ViewModel providers.
        return Preconditions.checkNotNullFromComponent(coreComponent.localNoteRepository());
      }
    }

    /**
     * Same pattern as WorldCacheSingletonProvider, applied to the local avatar repository.
     */
    private static final class LocalAvatarRepositoryProvider implements Provider<ILocalAvatarRepository> {
      private final CoreComponent coreComponent;

      LocalAvatarRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ILocalAvatarRepository get() {
        // Read by the Avatars, FavoriteAvatars, AvatarProfile and Settings ViewModel providers.
        return Preconditions.checkNotNullFromComponent(coreComponent.localAvatarRepository());
      }
    }

    /**
     * Same pattern as WorldCacheSingletonProvider, applied to the Room database.
     */
    private static final class AppRoomDatabaseProvider implements Provider<AppRoomDatabase> {
      private final CoreComponent coreComponent;

      AppRoomDatabaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppRoomDatabase get() {
        // A null database from CoreComponent fails here with NullPointerException.
        return Preconditions.checkNotNullFromComponent(coreComponent.appRoomDatabase());
      }
    }

    /**
     * Used for the DaggerApplication overload; it sets only the dispatching injector.
     */
    private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
      // Builds a new dispatching injector from the 24-entry map, as every other injector here
      // does.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 24 is 11 activities, 12 fragments and 1 service. It only presizes the
      // builder, so a wrong count costs speed, not correctness. Putting the same class twice makes
      // build() throw, which stops the whole injector from being created. The raw Provider casts
      // are needed because Java generics are invariant: a provider of a specific subcomponent
      // factory is not a provider of AndroidInjector.Factory<?>. They compile as unchecked casts,
      // so a provider whose factory does not match its key fails only at run time.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(24).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AuthStartActivity.class, (Provider) authStartActivitySubcomponentFactoryProvider).put(DisclaimerActivity.class, (Provider) disclaimerActivitySubcomponentFactoryProvider).put(LoginCookieActivity.class, (Provider) loginCookieActivitySubcomponentFactoryProvider).put(UniversalContainerActivity.class, (Provider) universalContainerActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentFactoryProvider).put(WorldProfileActivity.class, (Provider) worldProfileActivitySubcomponentFactoryProvider).put(AvatarProfileActivity.class, (Provider) avatarProfileActivitySubcomponentFactoryProvider).put(EditAvatarProfileActivity.class, (Provider) editAvatarProfileActivitySubcomponentFactoryProvider).put(SendMessageActivity.class, (Provider) sendMessageActivitySubcomponentFactoryProvider).put(BlockedByFragment.class, (Provider) blockedByFragmentSubcomponentFactoryProvider).put(FriendListFragment.class, (Provider) friendListFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(FaqFragment.class, (Provider) faqFragmentSubcomponentFactoryProvider).put(InvitesFragment.class, (Provider) invitesFragmentSubcomponentFactoryProvider).put(MarkedUserListFragment.class, (Provider) markedUserListFragmentSubcomponentFactoryProvider).put(WorldsFragment.class, (Provider) worldsFragmentSubcomponentFactoryProvider).put(AvatarsFragment.class, (Provider) avatarsFragmentSubcomponentFactoryProvider).put(FavoriteAvatarsFragment.class, (Provider) favoriteAvatarsFragmentSubcomponentFactoryProvider).put(PremiumFragment.class, (Provider) premiumFragmentSubcomponentFactoryProvider).put(UserSearchFragment.class, (Provider) userSearchFragmentSubcomponentFactoryProvider).put(WorldSearchFragment.class, (Provider) worldSearchFragmentSubcomponentFactoryProvider).put(VrcTrackingService.class, (Provider) vrcTrackingServiceSubcomponentFactoryProvider).build();
    }

    /**
     * Not cached: every call rebuilds the 24-entry map and a new DispatchingAndroidInjector. It is
     * called once per inject helper, and the factories behind the map are themselves recreated on
     * each lookup.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class name strings, is empty, so dispatch depends only on the
      // class-keyed map. An object whose class has no entry makes inject throw
      // IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }
  }
}
