package com.dalrora.vrctracker.di.component;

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
import com.dalrora.vrctracker.MainActivityViewModel;
import com.dalrora.vrctracker.MainActivityViewModel_Factory;
import com.dalrora.vrctracker.base.BaseDaggerAdsFragment_MembersInjector;
import com.dalrora.vrctracker.common.base.BaseDaggerFragment_MembersInjector;
import com.dalrora.vrctracker.common.util.AuthManager;
import com.dalrora.vrctracker.common.util.AuthManager_Factory;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributeFriendsFragment$FriendListFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesInvitesFragment$InvitesFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.ViewModelFactoryModule_BindViewModelFactoryFactory;
import com.dalrora.vrctracker.features.auth.LoginViewModel;
import com.dalrora.vrctracker.features.auth.LoginViewModel_Factory;
import com.dalrora.vrctracker.features.invites.InvitesFragment;
import com.dalrora.vrctracker.features.premium.PremiumViewModel;
import com.dalrora.vrctracker.features.premium.PremiumViewModel_Factory;
import com.dalrora.vrctracker.features.settings.SettingsViewModel;
import com.dalrora.vrctracker.features.settings.SettingsViewModel_Factory;
import com.dalrora.vrctracker.features.worlduserlists.onlinefriendslist.FriendListFragment;
import com.dalrora.vrctracker.features.worlduserlists.onlinefriendslist.FriendListFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Root of the dependency graph for fragments. Each fragment type gets its own subcomponent class,
 * and each subcomponent builds its own full set of ViewModel providers on top of the shared
 * providers held by AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Injects an InvitesFragment with two members: the Android injector and the ViewModel factory.
   * It keeps no reference to the fragment after construction.
   */
  private static final class InvitesFragmentSubcomponentImpl implements FragmentsModule_ContributesInvitesFragment$InvitesFragmentSubcomponent {
    private final InvitesFragmentSubcomponentImpl invitesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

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

    /**
     * Providers are wired once, here, so every later inject call on this instance reuses the same
     * provider graph.
     */
    private InvitesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InvitesFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;

      initialize(arg0Param);
    }

    /**
     * The raw map provider type is why unchecked warnings are suppressed. Put_2 accepts each typed
     * provider into one untyped map.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final InvitesFragment arg0Param) {
      // SingleCheck memoizes the first AuthManager built. LoginViewModel and MainActivityViewModel
      // from this subcomponent therefore share one instance. A second subcomponent builds its own.
      // Concurrent first calls may each construct one, since SingleCheck does not lock.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      // This must come after authManagerProvider is assigned. Otherwise the factory would capture
      // a null provider.
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
      // The ViewModel providers below are unscoped, so every get() constructs a new ViewModel from
      // the shared app-level dependencies.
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
      // The map captures the provider references as they are at this point, so every ViewModel
      // provider above must already be assigned. The builder is sized for exactly 18 entries, one
      // per put_2. Adding a ViewModel means a new provider, a new put_2 and a raised count, and
      // the same change is needed in FriendListFragmentSubcomponentImpl.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(18).put_2(LoginViewModel.class, loginViewModelProvider).put_2(BlockedByViewModel.class, blockedByViewModelProvider).put_2(FriendListViewModel.class, friendListViewModelProvider).put_2(InvitesViewModel.class, invitesViewModelProvider).put_2(MarkedUserListViewModel.class, markedUserListViewModelProvider).put_2(SendMessageViewModel.class, sendMessageViewModelProvider).put_2(UserProfileViewModel.class, userProfileViewModelProvider).put_2(WorldProfileViewModel.class, worldProfileViewModelProvider).put_2(WorldsViewModel.class, worldsViewModelProvider).put_2(AvatarsViewModel.class, avatarsViewModelProvider).put_2(FavoritesViewModel.class, favoritesViewModelProvider).put_2(FavoriteAvatarsViewModel.class, favoriteAvatarsViewModelProvider).put_2(AvatarProfileViewModel.class, avatarProfileViewModelProvider).put_2(PremiumViewModel.class, premiumViewModelProvider).put_2(SettingsViewModel.class, settingsViewModelProvider).put_2(UserSearchViewModel.class, userSearchViewModelProvider).put_2(WorldSearchViewModel.class, worldSearchViewModelProvider).put_2(MainActivityViewModel.class, mainActivityViewModelProvider).build();
      // Wrapped in SingleCheck, so each inject on this subcomponent hands out the same
      // ViewModelProvider.Factory instance. It must follow the map assignment it is built from.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(InvitesFragment arg0) {
      // The fragment returned by the helper is not needed, because injection mutates the passed
      // instance.
      injectInvitesFragment(arg0);
    }

    /**
     * The Android injector goes in first, then the ViewModel factory. Both are set as fields on
     * the given fragment and then it is returned.
     */
    private InvitesFragment injectInvitesFragment(InvitesFragment instance) {
      // A dispatching injector is fetched from the app component on every injection rather than
      // cached here.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same wiring as the invites subcomponent, plus two members that FriendListFragment declares
   * itself. Its initialize body must stay in step with the invites one so both fragments can
   * resolve the same ViewModel classes.
   */
  private static final class FriendListFragmentSubcomponentImpl implements FragmentsModule_ContributeFriendsFragment$FriendListFragmentSubcomponent {
    private final FriendListFragmentSubcomponentImpl friendListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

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
      this.appComponentImpl = appComponentImpl;

      initialize(arg0Param);
    }

    /**
     * Order matters as in the invites subcomponent. AuthManager comes first, then the ViewModel
     * providers, then the map, then the factory that reads the map.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FriendListFragment arg0Param) {
      // This AuthManager is separate from the one in any InvitesFragmentSubcomponentImpl, because
      // SingleCheck memoizes per subcomponent instance.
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
      // Eighteen entries, matching the builder size. The key set must match the invites
      // subcomponent's map.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(18).put_2(LoginViewModel.class, loginViewModelProvider).put_2(BlockedByViewModel.class, blockedByViewModelProvider).put_2(FriendListViewModel.class, friendListViewModelProvider).put_2(InvitesViewModel.class, invitesViewModelProvider).put_2(MarkedUserListViewModel.class, markedUserListViewModelProvider).put_2(SendMessageViewModel.class, sendMessageViewModelProvider).put_2(UserProfileViewModel.class, userProfileViewModelProvider).put_2(WorldProfileViewModel.class, worldProfileViewModelProvider).put_2(WorldsViewModel.class, worldsViewModelProvider).put_2(AvatarsViewModel.class, avatarsViewModelProvider).put_2(FavoritesViewModel.class, favoritesViewModelProvider).put_2(FavoriteAvatarsViewModel.class, favoriteAvatarsViewModelProvider).put_2(AvatarProfileViewModel.class, avatarProfileViewModelProvider).put_2(PremiumViewModel.class, premiumViewModelProvider).put_2(SettingsViewModel.class, settingsViewModelProvider).put_2(UserSearchViewModel.class, userSearchViewModelProvider).put_2(WorldSearchViewModel.class, worldSearchViewModelProvider).put_2(MainActivityViewModel.class, mainActivityViewModelProvider).build();
      // One factory per subcomponent, reused by every inject call on it.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(FriendListFragment arg0) {
      injectFriendListFragment(arg0);
    }

    /**
     * Injection runs from the base class outward: DaggerFragment members, then BaseDaggerFragment,
     * then BaseDaggerAdsFragment, then FriendListFragment's own field.
     */
    private FriendListFragment injectFriendListFragment(FriendListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // The preferences repository comes straight from the core component, not through this
      // subcomponent's providers. checkNotNullFromComponent throws a NullPointerException if the
      // core component returns null, so the fragment never receives a null repository.
      BaseDaggerAdsFragment_MembersInjector.injectLocalPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localPreferencesRepository()));
      // The world cache also comes directly from the core component on each injection, with the
      // same null check.
      FriendListFragment_MembersInjector.injectWorldsSingleton(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.worldCacheSingleton()));
      return instance;
    }
  }

  /**
   * Creates a fresh InvitesFragmentSubcomponentImpl on every call. Each created subcomponent
   * rebuilds its whole provider graph, including its own AuthManager and ViewModel factory.
   */
  private static final class InvitesFragmentSubcomponentFactory implements FragmentsModule_ContributesInvitesFragment$InvitesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InvitesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributesInvitesFragment$InvitesFragmentSubcomponent create(
        InvitesFragment arg0) {
      // A null fragment fails here with a NullPointerException before any providers are built.
      Preconditions.checkNotNull(arg0);
      // The new subcomponent shares AppComponentImpl's providers, so repositories, the API limiter
      // and caches scoped there are shared across all fragment subcomponents.
      return new InvitesFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }
}
