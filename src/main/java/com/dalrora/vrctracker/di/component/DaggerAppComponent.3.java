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
import com.dalrora.vrctracker.MainActivityViewModel;
import com.dalrora.vrctracker.MainActivityViewModel_Factory;
import com.dalrora.vrctracker.common.base.BaseDaggerFragment_MembersInjector;
import com.dalrora.vrctracker.common.util.AuthManager;
import com.dalrora.vrctracker.common.util.AuthManager_Factory;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeWorldProfileActivity$WorldProfileActivitySubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesUserSearchFragment$UserSearchFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.ServicesModule_ContributesTrackingService$VrcTrackingServiceSubcomponent;
import com.dalrora.vrctracker.di.module.ViewModelFactoryModule_BindViewModelFactoryFactory;
import com.dalrora.vrctracker.features.auth.LoginViewModel;
import com.dalrora.vrctracker.features.auth.LoginViewModel_Factory;
import com.dalrora.vrctracker.features.premium.PremiumViewModel;
import com.dalrora.vrctracker.features.premium.PremiumViewModel_Factory;
import com.dalrora.vrctracker.features.settings.SettingsViewModel;
import com.dalrora.vrctracker.features.settings.SettingsViewModel_Factory;
import com.dalrora.vrctracker.features.tracking.VrcTrackingService;
import com.dalrora.vrctracker.features.tracking.VrcTrackingService_MembersInjector;
import com.dalrora.vrctracker.features.worldprofile.WorldProfileActivity;
import com.dalrora.vrctracker.features.worlduserlists.usersearch.UserSearchFragment;
import com.dalrora.vrctracker.features.worlduserlists.usersearch.UserSearchFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Dagger component that holds the subcomponent factories and implementations for the world profile
 * activity, the tracking service and the user search fragment. Every subcomponent reads its
 * bindings from the shared AppComponentImpl passed into it.
 */
public final class DaggerAppComponent {
  /**
   * Creates the world profile activity subcomponent, bound to the given activity.
   */
  private static final class WorldProfileActivitySubcomponentFactory implements ActivitiesModule_ContributeWorldProfileActivity$WorldProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WorldProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeWorldProfileActivity$WorldProfileActivitySubcomponent create(
        WorldProfileActivity activity) {
      // A null activity is rejected with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new WorldProfileActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for VrcTrackingService. The only state it keeps is the reference to
   * AppComponentImpl.
   */
  private static final class VrcTrackingServiceSubcomponentImpl implements ServicesModule_ContributesTrackingService$VrcTrackingServiceSubcomponent {
    private final VrcTrackingServiceSubcomponentImpl vrcTrackingServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VrcTrackingServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        VrcTrackingService vrcTrackingServiceArg) {
      this.appComponentImpl = appComponentImpl;    }

    /**
     * Builds a new FriendTrackingViewModel on every call, with no provider or caching. Every
     * dependency except the limiter is null-checked as it comes from the core component.
     */
    private FriendTrackingViewModel friendTrackingViewModel() {
      return injectFriendTrackingViewModel(FriendTrackingViewModel_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.appCoroutinesUserApi()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localUserRepository()), appComponentImpl.apiLimiterProvider.get(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localPreferencesRepository())));
    }

    @Override
    public void inject(VrcTrackingService service) {
      injectVrcTrackingService(service);
    }

    /**
     * The constructor does not take worldsSingleton, so it is set here after construction. The
     * ViewModel is incomplete until this has run.
     */
    private FriendTrackingViewModel injectFriendTrackingViewModel(
        FriendTrackingViewModel instance) {
      UserListViewModel_MembersInjector.injectWorldsSingleton(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.worldCacheSingleton()));
      return instance;
    }

    /**
     * Each injection gives the service a new FriendTrackingViewModel, so a second inject into the
     * same service replaces the earlier one.
     */
    private VrcTrackingService injectVrcTrackingService(VrcTrackingService instance) {
      VrcTrackingService_MembersInjector.injectCoroutinesUserApi(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.appCoroutinesUserApi()));
      VrcTrackingService_MembersInjector.injectViewModel(instance, friendTrackingViewModel());
      return instance;
    }
  }

  /**
   * Creates one tracking service subcomponent per service instance passed to create.
   */
  private static final class VrcTrackingServiceSubcomponentFactory implements ServicesModule_ContributesTrackingService$VrcTrackingServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VrcTrackingServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServicesModule_ContributesTrackingService$VrcTrackingServiceSubcomponent create(
        VrcTrackingService service) {
      // A null service is rejected here, so the subcomponent is never built without its service.
      Preconditions.checkNotNull(service);
      return new VrcTrackingServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  /**
   * Subcomponent for one UserSearchFragment. It builds its own graph of ViewModel providers, while
   * repositories, the API and the limiter come from AppComponentImpl.
   */
  private static final class UserSearchFragmentSubcomponentImpl implements FragmentsModule_ContributesUserSearchFragment$UserSearchFragmentSubcomponent {
    private final UserSearchFragmentSubcomponentImpl userSearchFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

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

    /**
     * Providers are created here in the constructor, so they all exist before inject can be
     * called.
     */
    private UserSearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        UserSearchFragment userSearchFragmentArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(userSearchFragmentArg);

    }

    /**
     * The order of assignments matters: each provider is passed to the next factories by value, so
     * a provider read before it is assigned would be captured as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserSearchFragment userSearchFragmentArg) {
      // Wrapped in SingleCheck so LoginViewModel and MainActivityViewModel share one AuthManager,
      // but only within this subcomponent instance. Each user search fragment subcomponent gets
      // its own AuthManager. This line must stay ahead of the lines that read authManagerProvider,
      // because they capture the field's value at assignment time.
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
      // The 18 given to the builder matches the 18 put calls below. Adding a ViewModel means
      // adding a put here and raising this count. The raw Provider casts let providers of
      // different ViewModel types share one map keyed by class. The per-ViewModel providers are
      // not wrapped in SingleCheck, so each lookup builds a new ViewModel.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(18).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider).put(FriendListViewModel.class, (Provider) friendListViewModelProvider).put(InvitesViewModel.class, (Provider) invitesViewModelProvider).put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider).put(WorldsViewModel.class, (Provider) worldsViewModelProvider).put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider).put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider).put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider).put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider).put(PremiumViewModel.class, (Provider) premiumViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider).put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).build();
      // Must run after the map above is built, since the factory is created from it. SingleCheck
      // makes every injection through this subcomponent get the same ViewModelProvider.Factory.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(UserSearchFragment fragment) {
      injectUserSearchFragment(fragment);
    }

    /**
     * Supertype members are injected first: the Android injector, then the base fragment's
     * ViewModel factory, then the fragment's own fields.
     */
    private UserSearchFragment injectUserSearchFragment(UserSearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // This asks the core component directly each time. checkNotNullFromComponent throws if the
      // core component returns null.
      UserSearchFragment_MembersInjector.injectWorldsSingleton(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.worldCacheSingleton()));
      UserSearchFragment_MembersInjector.injectLocalPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localPreferencesRepository()));
      return instance;
    }
  }

  /**
   * Each call to create builds a new subcomponent, and with it new providers and a new factory for
   * that fragment.
   */
  private static final class UserSearchFragmentSubcomponentFactory implements FragmentsModule_ContributesUserSearchFragment$UserSearchFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserSearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributesUserSearchFragment$UserSearchFragmentSubcomponent create(
        UserSearchFragment fragment) {
      // A null fragment is rejected here before the subcomponent and its providers are created.
      Preconditions.checkNotNull(fragment);
      return new UserSearchFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }
}
