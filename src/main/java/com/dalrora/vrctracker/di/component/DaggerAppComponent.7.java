package com.dalrora.vrctracker.di.component;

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
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesMarkedUsersFragment$MarkedUserListFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesPremiumFragment$PremiumFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.ViewModelFactoryModule_BindViewModelFactoryFactory;
import com.dalrora.vrctracker.features.auth.LoginViewModel;
import com.dalrora.vrctracker.features.auth.LoginViewModel_Factory;
import com.dalrora.vrctracker.features.premium.PremiumFragment;
import com.dalrora.vrctracker.features.premium.PremiumViewModel;
import com.dalrora.vrctracker.features.premium.PremiumViewModel_Factory;
import com.dalrora.vrctracker.features.settings.SettingsViewModel;
import com.dalrora.vrctracker.features.settings.SettingsViewModel_Factory;
import com.dalrora.vrctracker.features.worlduserlists.markeduserlist.MarkedUserListFragment;
import com.dalrora.vrctracker.features.worlduserlists.markeduserlist.MarkedUserListFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Builds the dependency graph. It holds the per-fragment subcomponents that AndroidInjector uses
 * to inject PremiumFragment and MarkedUserListFragment.
 */
public final class DaggerAppComponent {

  /**
   * Makes a PremiumFragment subcomponent tied to the shared app component. A new subcomponent is
   * made for every create call.
   */
  private static final class PremiumFragmentSubcomponentFactory implements FragmentsModule_ContributesPremiumFragment$PremiumFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PremiumFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributesPremiumFragment$PremiumFragmentSubcomponent create(PremiumFragment premiumFragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(premiumFragment);
      return new PremiumFragmentSubcomponentImpl(appComponentImpl, premiumFragment);
    }
  }

  /**
   * Subcomponent for one MarkedUserListFragment. Providers that come from appComponentImpl are
   * shared app-wide. Those built in initialize, including the cached AuthManager and view model
   * factory, belong to this subcomponent only.
   */
  private static final class MarkedUserListFragmentSubcomponentImpl implements FragmentsModule_ContributesMarkedUsersFragment$MarkedUserListFragmentSubcomponent {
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

    /**
     * All providers are wired once, here. inject only reads them.
     */
    private MarkedUserListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MarkedUserListFragment markedUserListFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(markedUserListFragmentParam);

    }

    /**
     * Order matters. Each factory stores the provider references it receives when it is created.
     * authManagerProvider must be set before the login and main activity factories, every view
     * model provider before the map, and the map before the view model factory. Otherwise a null
     * reference is captured.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MarkedUserListFragment markedUserListFragmentParam) {
      // Wrapped so the first AuthManager is kept and reused. Login and MainActivity view models
      // therefore share one instance inside this subcomponent, while each new subcomponent builds
      // its own. SingleCheck takes no lock, so concurrent first calls could build more than one.
      this.authManagerProvider = SingleCheck.provider((Provider) AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      // The view model providers are unscoped, so every get() builds a new instance. Keeping a
      // view model across configuration changes depends on the ViewModelProvider that asks for it.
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
      // Receives the same cached authManagerProvider as the login view model.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
      // Capacity 18 matches the number of entries. A new view model needs its own provider field,
      // a factory call above and a put here, or the view model factory cannot build it. Keys are
      // view model classes, so each class appears once.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider).put(FriendListViewModel.class, (Provider) friendListViewModelProvider).put(InvitesViewModel.class, (Provider) invitesViewModelProvider).put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider).put(WorldsViewModel.class, (Provider) worldsViewModelProvider).put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider).put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider).put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider).put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider).put(PremiumViewModel.class, (Provider) premiumViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider).put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).build();
      // Cached, so every get() on this subcomponent returns the same ViewModelProvider.Factory,
      // backed by the map above.
      this.bindViewModelFactoryProvider = SingleCheck.provider((Provider) ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Populates an existing fragment. It does not create one.
     */
    @Override
    public void inject(MarkedUserListFragment markedUserListFragment) {
      injectMarkedUserListFragment(markedUserListFragment);
    }

    /**
     * Fields are set from the base types down to the fragment itself, and the same instance is
     * returned.
     */
    private MarkedUserListFragment injectMarkedUserListFragment(
        MarkedUserListFragment instance) {
      // Gives the fragment the app-level dispatching injector, so fragments nested inside it can
      // be injected too.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // checkNotNullFromComponent throws if the core component hands back null, so the fragment
      // never receives a null repository.
      BaseDaggerAdsFragment_MembersInjector.injectLocalPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localPreferencesRepository()));
      // Takes the world cache straight from the core component, the same source that backs
      // worldCacheSingletonProvider in the view model factories.
      MarkedUserListFragment_MembersInjector.injectWorldsSingleton(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.worldCacheSingleton()));
      return instance;
    }
  }

  /**
   * Makes a MarkedUserListFragment subcomponent. Each call gives a fresh graph of local providers,
   * so no cached AuthManager or view model factory is shared between fragments.
   */
  private static final class MarkedUserListFragmentSubcomponentFactory implements FragmentsModule_ContributesMarkedUsersFragment$MarkedUserListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MarkedUserListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributesMarkedUsersFragment$MarkedUserListFragmentSubcomponent create(MarkedUserListFragment markedUserListFragment) {
      // A null fragment throws here, so the subcomponent constructor never sees null.
      Preconditions.checkNotNull(markedUserListFragment);
      return new MarkedUserListFragmentSubcomponentImpl(appComponentImpl, markedUserListFragment);
    }
  }
}
