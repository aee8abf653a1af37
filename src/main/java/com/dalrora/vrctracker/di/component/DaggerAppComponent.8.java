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
import com.dalrora.vrctracker.MainActivity;
import com.dalrora.vrctracker.MainActivityViewModel;
import com.dalrora.vrctracker.MainActivityViewModel_Factory;
import com.dalrora.vrctracker.MainActivity_MembersInjector;
import com.dalrora.vrctracker.common.base.BaseDaggerActivity_MembersInjector;
import com.dalrora.vrctracker.common.util.AuthManager;
import com.dalrora.vrctracker.common.util.AuthManager_Factory;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeSignInCookieActivity$LoginCookieActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ViewModelFactoryModule_BindViewModelFactoryFactory;
import com.dalrora.vrctracker.features.auth.LoginViewModel;
import com.dalrora.vrctracker.features.auth.LoginViewModel_Factory;
import com.dalrora.vrctracker.features.login.LoginCookieActivity;
import com.dalrora.vrctracker.features.premium.PremiumViewModel;
import com.dalrora.vrctracker.features.premium.PremiumViewModel_Factory;
import com.dalrora.vrctracker.features.settings.SettingsViewModel;
import com.dalrora.vrctracker.features.settings.SettingsViewModel_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;

/**
 * Holds the per-activity injection graphs for MainActivity and LoginCookieActivity. Each graph
 * builds its view-model providers from shared providers kept on AppComponentImpl.
 */
public final class DaggerAppComponent {
  /**
   * Each instance is the graph for one MainActivity injection. Its providers, including the
   * SingleCheck ones, belong to that instance alone, so two activity instances get separate
   * AuthManager and factory objects.
   */
  private static final class MainActivitySubcomponentImpl implements ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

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

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    /**
     * Wiring happens eagerly in the constructor, so the graph is complete before inject can be
     * called. Objects themselves are still built lazily, on the first get of each provider.
     */
    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivity mainActivityArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(mainActivityArg);

    }

    /**
     * Assignment order matters here. Each factory's create call keeps the provider reference it is
     * handed at that moment. A provider used before its own assignment would be captured as null
     * and fail only later, on get.
     */
    private void initialize(final MainActivity mainActivityArg) {
      // SingleCheck makes this provider return one AuthManager for the life of this subcomponent.
      // That one instance is shared by LoginViewModel, MainActivityViewModel and the field
      // injected into MainActivity. It must be assigned before those two view-model factories are
      // created.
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
      // This depends on authManagerProvider already being set above. Keep it after that assignment
      // even though it is the last view model in the list.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
      // The expected size of 18 matches the number of put calls below; update both together when
      // adding or removing a view model. The raw Provider casts are needed because Provider is
      // invariant, so Provider<LoginViewModel> cannot be stored as Provider<ViewModel> without
      // them. The map is built last because it captures every provider above. The view-model
      // providers are unscoped, so each get creates a new view model; reuse across configuration
      // changes comes from the ViewModelStore that the factory is used with.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider).put(FriendListViewModel.class, (Provider) friendListViewModelProvider).put(InvitesViewModel.class, (Provider) invitesViewModelProvider).put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider).put(WorldsViewModel.class, (Provider) worldsViewModelProvider).put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider).put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider).put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider).put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider).put(PremiumViewModel.class, (Provider) premiumViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider).put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).build();
      // This is the single ViewModelProvider.Factory for this subcomponent, built from the map
      // once and then reused. It must follow the map assignment, since create captures the map
      // provider.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Fills the activity's injected members and returns the same instance. This runs after the
     * graph is fully initialized, so every provider field is already non-null.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The DispatchingAndroidInjector is taken from the app component, so fragments hosted by
      // this activity resolve through the app-wide injector map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Fails with a NullPointerException if coreComponent returns null for sharedPreferences.
      // Injection stops here and later members stay unset.
      BaseDaggerActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
      // The first get builds the factory and the map behind it. Later injections through this same
      // subcomponent get the cached factory.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // Gives the activity the same AuthManager instance that its LoginViewModel and
      // MainActivityViewModel receive, because authManagerProvider is single-checked.
      MainActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
      return instance;
    }
  }

  /**
   * Creates a fresh MainActivitySubcomponentImpl for every activity passed in. The factory keeps
   * no per-activity state, only the app component reference.
   */
  private static final class MainActivitySubcomponentFactory implements ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent create(
        MainActivity arg0) {
      // A null activity is rejected with a NullPointerException before any graph is built.
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * This is the graph for LoginCookieActivity. It mirrors the MainActivity graph provider for
   * provider, with the same 18-entry map, but its AuthManager and factory instances are separate
   * from those of any MainActivity graph.
   */
  private static final class LoginCookieActivitySubcomponentImpl implements ActivitiesModule_ContributeSignInCookieActivity$LoginCookieActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final LoginCookieActivitySubcomponentImpl loginCookieActivitySubcomponentImpl = this;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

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

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    /**
     * Like the MainActivity graph, all providers are wired in the constructor, before inject can
     * run.
     */
    private LoginCookieActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginCookieActivity loginCookieActivityArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(loginCookieActivityArg);

    }

    /**
     * The same ordering rules apply here: assign each provider before any factory that takes it,
     * then the map, then the view-model factory.
     */
    private void initialize(final LoginCookieActivity loginCookieActivityArg) {
      // This graph gets its own single AuthManager. State held in it is not shared with the
      // AuthManager of a MainActivity graph.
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
      // The size of 18 must match the put calls. The raw casts widen each typed provider to
      // Provider<ViewModel> for the map's value type.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider).put(FriendListViewModel.class, (Provider) friendListViewModelProvider).put(InvitesViewModel.class, (Provider) invitesViewModelProvider).put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider).put(WorldsViewModel.class, (Provider) worldsViewModelProvider).put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider).put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider).put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider).put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider).put(PremiumViewModel.class, (Provider) premiumViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider).put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).build();
      // One factory per LoginCookieActivity subcomponent, built lazily on first get.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(LoginCookieActivity arg0) {
      injectLoginCookieActivity(arg0);
    }

    /**
     * Unlike MainActivity, this activity receives no AuthManager field. AuthManager reaches it
     * only through the view models that take one.
     */
    private LoginCookieActivity injectLoginCookieActivity(LoginCookieActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Throws a NullPointerException if coreComponent supplies null preferences, leaving the
      // view-model factory uninjected.
      BaseDaggerActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
      // The first call builds this graph's factory and map, and later calls reuse them.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }
  }
}
