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
import com.dalrora.vrctracker.common.base.BaseDaggerFragment_MembersInjector;
import com.dalrora.vrctracker.common.util.AuthManager;
import com.dalrora.vrctracker.common.util.AuthManager_Factory;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributeFriendsFragment$FriendListFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesFavoriteAvatarsFragment$FavoriteAvatarsFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.ViewModelFactoryModule_BindViewModelFactoryFactory;
import com.dalrora.vrctracker.features.auth.LoginViewModel;
import com.dalrora.vrctracker.features.auth.LoginViewModel_Factory;
import com.dalrora.vrctracker.features.favorites.FavoriteAvatarsFragment;
import com.dalrora.vrctracker.features.favorites.FavoriteAvatarsFragment_MembersInjector;
import com.dalrora.vrctracker.features.premium.PremiumViewModel;
import com.dalrora.vrctracker.features.premium.PremiumViewModel_Factory;
import com.dalrora.vrctracker.features.settings.SettingsViewModel;
import com.dalrora.vrctracker.features.settings.SettingsViewModel_Factory;
import com.dalrora.vrctracker.features.worlduserlists.onlinefriendslist.FriendListFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class DaggerAppComponent {
  /**
   * Builds one FriendListFragment subcomponent per create call, sharing the parent
   * AppComponentImpl's providers.
   */
  private static final class FriendListFragmentSubcomponentFactory implements FragmentsModule_ContributeFriendsFragment$FriendListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FriendListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributeFriendsFragment$FriendListFragmentSubcomponent create(
        FriendListFragment arg0) {
      // A null fragment throws a NullPointerException here, so a subcomponent is never built for
      // null.
      Preconditions.checkNotNull(arg0);
      return new FriendListFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Holds the providers used to inject one FavoriteAvatarsFragment. Each create call on the
   * factory builds a new instance, so nothing here is shared between fragment instances except
   * what comes from appComponentImpl.
   */
  private static final class FavoriteAvatarsFragmentSubcomponentImpl implements FragmentsModule_ContributesFavoriteAvatarsFragment$FavoriteAvatarsFragmentSubcomponent {
    private final FavoriteAvatarsFragmentSubcomponentImpl favoriteAvatarsFragmentSubcomponentImpl =
        this;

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

    /**
     * Raw type because the map's value type is Provider<ViewModel> keyed by class, which the typed
     * view model providers above do not match.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    /**
     * appComponentImpl must be assigned before initialize, because every provider built there
     * reads fields of the parent component.
     */
    private FavoriteAvatarsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FavoriteAvatarsFragment arg0) {
      this.appComponentImpl = appComponentImpl;

      initialize(arg0);

    }

    private void initialize(final FavoriteAvatarsFragment arg0) {
      // SingleCheck makes LoginViewModel and MainActivityViewModel share one AuthManager within
      // this subcomponent. It must be assigned before those two factories are created, because
      // they capture the provider reference at creation time and would otherwise capture null.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));

      // The view model providers are not wrapped, so each get() builds a new view model. Whether
      // an instance is retained is left to the ViewModelProvider that uses the factory.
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

      // All eighteen providers must be assigned before the map below is built, since the map
      // stores the references as they are when put is called. The builder is sized to eighteen
      // entries, so adding a view model means adding both a put and one to that size.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);

      // Maps each view model class to its provider for the view model factory.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider).put(FriendListViewModel.class, (Provider) friendListViewModelProvider).put(InvitesViewModel.class, (Provider) invitesViewModelProvider).put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider).put(WorldsViewModel.class, (Provider) worldsViewModelProvider).put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider).put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider).put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider).put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider).put(PremiumViewModel.class, (Provider) premiumViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider).put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).build();

      // Depends on the map provider above, so it must come after it. SingleCheck gives one
      // ViewModelProvider.Factory per subcomponent, created on the first get().
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));

    }

    /**
     * Delegates so the fragment is filled in place. Calling it again reuses the same factory
     * instance because of SingleCheck.
     */
    @Override
    public void inject(FavoriteAvatarsFragment arg0) {
      injectFavoriteAvatarsFragment(arg0);
    }

    /**
     * Fields are set in this order: Android injector, view model factory, then the profile
     * repository. The fragment's injected fields stay unset until this returns.
     */
    private FavoriteAvatarsFragment injectFavoriteAvatarsFragment(FavoriteAvatarsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The first call here creates the factory and, through it, the view model map. Later calls
      // return the same factory.
      BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // checkNotNullFromComponent throws if the core component hands back null, so the fragment
      // never receives a null repository.
      FavoriteAvatarsFragment_MembersInjector.injectLocalProfileRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localProfileRepository()));
      return instance;
    }
  }

  /**
   * Builds one FavoriteAvatarsFragment subcomponent per create call, sharing the parent
   * AppComponentImpl's providers.
   */
  private static final class FavoriteAvatarsFragmentSubcomponentFactory implements FragmentsModule_ContributesFavoriteAvatarsFragment$FavoriteAvatarsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FavoriteAvatarsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributesFavoriteAvatarsFragment$FavoriteAvatarsFragmentSubcomponent create(
        FavoriteAvatarsFragment arg0) {
      // A null fragment throws a NullPointerException here, so a subcomponent is never built for
      // null.
      Preconditions.checkNotNull(arg0);
      return new FavoriteAvatarsFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }
}
