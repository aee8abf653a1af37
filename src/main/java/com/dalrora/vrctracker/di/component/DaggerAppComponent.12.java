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
import com.dalrora.vrctracker.common.base.BaseDaggerActivity_MembersInjector;
import com.dalrora.vrctracker.common.base.BaseDaggerFragment_MembersInjector;
import com.dalrora.vrctracker.common.util.AuthManager;
import com.dalrora.vrctracker.common.util.AuthManager_Factory;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeEditAvatarActivity$EditAvatarProfileActivitySubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesFaqFragment$FaqFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.ViewModelFactoryModule_BindViewModelFactoryFactory;
import com.dalrora.vrctracker.features.auth.LoginViewModel;
import com.dalrora.vrctracker.features.auth.LoginViewModel_Factory;
import com.dalrora.vrctracker.features.avatars.EditAvatarProfileActivity;
import com.dalrora.vrctracker.features.faq.FaqFragment;
import com.dalrora.vrctracker.features.faq.FaqFragment_MembersInjector;
import com.dalrora.vrctracker.features.premium.PremiumViewModel;
import com.dalrora.vrctracker.features.premium.PremiumViewModel_Factory;
import com.dalrora.vrctracker.features.settings.SettingsViewModel;
import com.dalrora.vrctracker.features.settings.SettingsViewModel_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds the per-screen injection graphs: each subcomponent builds its own providers on top of the
 * app-level ones it reads from AuthManager-free fields of AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Creates one FaqFragmentSubcomponentImpl per call, so every FaqFragment instance gets a fresh
   * graph and fresh per-subcomponent singletons.
   */
  private static final class FaqFragmentSubcomponentFactory implements FragmentsModule_ContributesFaqFragment$FaqFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributesFaqFragment$FaqFragmentSubcomponent create(FaqFragment arg0) {
      // A null fragment fails here at creation time rather than later during injection.
      Preconditions.checkNotNull(arg0);
      return new FaqFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Per-fragment graph for FaqFragment. Values wrapped in SingleCheck live as long as this object,
   * not as long as the app.
   */
  private static final class FaqFragmentSubcomponentImpl implements FragmentsModule_ContributesFaqFragment$FaqFragmentSubcomponent {
    private final FaqFragmentSubcomponentImpl faqFragmentSubcomponentImpl = this;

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

    private FaqFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, FaqFragment faqFragmentArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(faqFragmentArg);

    }

    /**
     * The raw Provider casts in the map below are what need the unchecked suppression; the typed
     * providers cannot be put into a map of Provider of ViewModel directly because generic types
     * are invariant.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FaqFragment faqFragmentArg) {
      // SingleCheck caches the first AuthManager, so LoginViewModel and MainActivityViewModel in
      // this subcomponent share one instance. A different fragment's subcomponent gets its own
      // AuthManager.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      // ViewModel providers are not wrapped in SingleCheck, so each get() builds a new ViewModel;
      // keeping one per screen is left to the ViewModelProvider that calls the factory.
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
      // Keys are exact ViewModel classes; a class missing here cannot be created through the
      // factory. The 18 passed to builder is the expected entry count and matches the 18 put
      // calls, so adding or removing a ViewModel should change both. The same set of entries is
      // built in EditAvatarProfileActivitySubcomponentImpl.initialize and must be kept in step
      // with this one.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(BlockedByViewModel.class, ((Provider) blockedByViewModelProvider)).put(FriendListViewModel.class, ((Provider) friendListViewModelProvider)).put(InvitesViewModel.class, ((Provider) invitesViewModelProvider)).put(MarkedUserListViewModel.class, ((Provider) markedUserListViewModelProvider)).put(SendMessageViewModel.class, ((Provider) sendMessageViewModelProvider)).put(UserProfileViewModel.class, ((Provider) userProfileViewModelProvider)).put(WorldProfileViewModel.class, ((Provider) worldProfileViewModelProvider)).put(WorldsViewModel.class, ((Provider) worldsViewModelProvider)).put(AvatarsViewModel.class, ((Provider) avatarsViewModelProvider)).put(FavoritesViewModel.class, ((Provider) favoritesViewModelProvider)).put(FavoriteAvatarsViewModel.class, ((Provider) favoriteAvatarsViewModelProvider)).put(AvatarProfileViewModel.class, ((Provider) avatarProfileViewModelProvider)).put(PremiumViewModel.class, ((Provider) premiumViewModelProvider)).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).put(UserSearchViewModel.class, ((Provider) userSearchViewModelProvider)).put(WorldSearchViewModel.class, ((Provider) worldSearchViewModelProvider)).put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider)).build();
      // Cached with SingleCheck so repeated injections through this subcomponent receive the same
      // factory object, all backed by this one map.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Entry point used when the fragment asks to be injected; it only delegates so the
     * field-setting steps stay in one method.
     */
    @Override
    public void inject(FaqFragment faqFragment) {
      injectFaqFragment(faqFragment);
    }

    /**
     * Fields are set on the given instance in place and the same object is returned.
     */
    private FaqFragment injectFaqFragment(FaqFragment instance) {
      // Gives the fragment the app-wide dispatching injector, so child objects it hosts can be
      // injected through the same graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Calling get() here creates the factory on the first injection and reuses it afterwards.
      BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // checkNotNullFromComponent throws if the core component returns null for shared
      // preferences, so the fragment never receives a null field from this path.
      FaqFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
      return instance;
    }
  }

  /**
   * Per-activity graph for EditAvatarProfileActivity. It wires the same 18 ViewModels as the
   * fragment graph, but its AuthManager and factory belong to this activity's subcomponent only.
   */
  private static final class EditAvatarProfileActivitySubcomponentImpl implements ActivitiesModule_ContributeEditAvatarActivity$EditAvatarProfileActivitySubcomponent {
    private final EditAvatarProfileActivitySubcomponentImpl editAvatarProfileActivitySubcomponentImpl = this;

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

    private EditAvatarProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EditAvatarProfileActivity editAvatarProfileActivityArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(editAvatarProfileActivityArg);

    }

    /**
     * Same ordering rule as in the fragment graph: every provider must be assigned before the map
     * line reads it, and the casts to raw Provider are why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EditAvatarProfileActivity editAvatarProfileActivityArg) {
      // One AuthManager per activity subcomponent, shared by the login and main-activity
      // ViewModels created through it.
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
      // Must list the same ViewModel classes as the fragment graph's map; the size hint of 18
      // matches the number of put calls.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(BlockedByViewModel.class, ((Provider) blockedByViewModelProvider)).put(FriendListViewModel.class, ((Provider) friendListViewModelProvider)).put(InvitesViewModel.class, ((Provider) invitesViewModelProvider)).put(MarkedUserListViewModel.class, ((Provider) markedUserListViewModelProvider)).put(SendMessageViewModel.class, ((Provider) sendMessageViewModelProvider)).put(UserProfileViewModel.class, ((Provider) userProfileViewModelProvider)).put(WorldProfileViewModel.class, ((Provider) worldProfileViewModelProvider)).put(WorldsViewModel.class, ((Provider) worldsViewModelProvider)).put(AvatarsViewModel.class, ((Provider) avatarsViewModelProvider)).put(FavoritesViewModel.class, ((Provider) favoritesViewModelProvider)).put(FavoriteAvatarsViewModel.class, ((Provider) favoriteAvatarsViewModelProvider)).put(AvatarProfileViewModel.class, ((Provider) avatarProfileViewModelProvider)).put(PremiumViewModel.class, ((Provider) premiumViewModelProvider)).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).put(UserSearchViewModel.class, ((Provider) userSearchViewModelProvider)).put(WorldSearchViewModel.class, ((Provider) worldSearchViewModelProvider)).put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider)).build();
      // One factory per activity subcomponent; later injections through it reuse this instance.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(EditAvatarProfileActivity editAvatarProfileActivity) {
      injectEditAvatarProfileActivity(editAvatarProfileActivity);
    }

    /**
     * Sets the activity's fields in place and returns the same object.
     */
    private EditAvatarProfileActivity injectEditAvatarProfileActivity(
        EditAvatarProfileActivity instance) {
      // The activity receives the app-wide dispatching injector, which is what lets fragments
      // inside it be injected.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Shared preferences come from the core component; a null result throws here instead of
      // being stored on the activity.
      BaseDaggerActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
      // The first call creates the factory for this subcomponent; later calls return the cached
      // one.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }
  }
}
