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
import com.dalrora.vrctracker.common.base.BaseDaggerActivity_MembersInjector;
import com.dalrora.vrctracker.common.base.BaseDaggerFragment_MembersInjector;
import com.dalrora.vrctracker.common.util.AuthManager;
import com.dalrora.vrctracker.common.util.AuthManager_Factory;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeWorldProfileActivity$WorldProfileActivitySubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesWorldSearchFragment$WorldSearchFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.ViewModelFactoryModule_BindViewModelFactoryFactory;
import com.dalrora.vrctracker.features.auth.LoginViewModel;
import com.dalrora.vrctracker.features.auth.LoginViewModel_Factory;
import com.dalrora.vrctracker.features.premium.PremiumViewModel;
import com.dalrora.vrctracker.features.premium.PremiumViewModel_Factory;
import com.dalrora.vrctracker.features.settings.SettingsViewModel;
import com.dalrora.vrctracker.features.settings.SettingsViewModel_Factory;
import com.dalrora.vrctracker.features.worldprofile.WorldProfileActivity;
import com.dalrora.vrctracker.features.worldprofile.WorldProfileActivity_MembersInjector;
import com.dalrora.vrctracker.features.worlduserlists.worldsearch.WorldSearchFragment;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class DaggerAppComponent {

  /**
   * Builds the injection graph for one WorldSearchFragment. A new instance is made per fragment
   * through the factory below, so every provider held here, including the memoized ones, lives
   * only as long as that instance.
   */
  private static final class WorldSearchFragmentSubcomponentImpl implements FragmentsModule_ContributesWorldSearchFragment$WorldSearchFragmentSubcomponent {
    private final WorldSearchFragmentSubcomponentImpl worldSearchFragmentSubcomponentImpl = this;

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

    private Provider<AuthManager> authManagerProvider;

    /**
     * All providers are wired in the constructor, so inject can run as soon as construction
     * returns.
     */
    private WorldSearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, WorldSearchFragment worldSearchFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(worldSearchFragmentParam);

    }

    /**
     * Order matters here. Each create call captures the provider references it is given at that
     * moment. authManagerProvider must be assigned before the login and main-activity factories
     * use it, and every view-model provider must be assigned before the map is built. If that
     * order is broken, a null provider gets captured and only fails later on get().
     */
    private void initialize(final WorldSearchFragment worldSearchFragmentParam) {
      // SingleCheck memoizes without locking, so one AuthManager is shared by LoginViewModel and
      // MainActivityViewModel within this subcomponent. Concurrent first calls could each build
      // one. Other subcomponent instances get their own AuthManager.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      // The view-model factories are not memoized, so every get() builds a new view model. Keeping
      // one instance per owner is left to ViewModelProvider.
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
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider,appComponentImpl.localPreferencesRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider,appComponentImpl.localAvatarRepositoryProvider,appComponentImpl.localUserRepositoryProvider,appComponentImpl.localNoteRepositoryProvider,appComponentImpl.localWorldRepositoryProvider);
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.localUserRepositoryProvider,appComponentImpl.apiLimiterProvider,appComponentImpl.localPreferencesRepositoryProvider,appComponentImpl.worldCacheSingletonProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.apiLimiterProvider);
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,authManagerProvider);
      // Maps each view-model class to its provider, so a lookup by the exact class requested finds
      // the right one. There are 18 entries, matching the capacity passed to builder. Add or
      // remove entries together with that number, and keep each class key unique. The raw Provider
      // casts let differently typed providers share one map value type.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(18).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(BlockedByViewModel.class, ((Provider) blockedByViewModelProvider)).put(FriendListViewModel.class, ((Provider) friendListViewModelProvider)).put(InvitesViewModel.class, ((Provider) invitesViewModelProvider)).put(MarkedUserListViewModel.class, ((Provider) markedUserListViewModelProvider)).put(SendMessageViewModel.class, ((Provider) sendMessageViewModelProvider)).put(UserProfileViewModel.class, ((Provider) userProfileViewModelProvider)).put(WorldProfileViewModel.class, ((Provider) worldProfileViewModelProvider)).put(WorldsViewModel.class, ((Provider) worldsViewModelProvider)).put(AvatarsViewModel.class, ((Provider) avatarsViewModelProvider)).put(FavoritesViewModel.class, ((Provider) favoritesViewModelProvider)).put(FavoriteAvatarsViewModel.class, ((Provider) favoriteAvatarsViewModelProvider)).put(AvatarProfileViewModel.class, ((Provider) avatarProfileViewModelProvider)).put(PremiumViewModel.class, ((Provider) premiumViewModelProvider)).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).put(UserSearchViewModel.class, ((Provider) userSearchViewModelProvider)).put(WorldSearchViewModel.class, ((Provider) worldSearchViewModelProvider)).put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider)).build();
      // Memoized so the fragment receives one ViewModelProvider.Factory per subcomponent. It is
      // built over the map above, which must already be assigned.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Entry point for the fragment. The fragment instance passed here is the one being filled in,
     * not the one given to the factory.
     */
    @Override
    public void inject(WorldSearchFragment arg0) {
      injectWorldSearchFragment(arg0);
    }

    /**
     * Sets the base-class fields on the given instance and returns that same instance.
     */
    private WorldSearchFragment injectWorldSearchFragment(WorldSearchFragment instance) {
      // The dispatching injector is fetched from the app component on each injection, so child
      // fragments resolve against the app-wide set of subcomponent factories.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The first get() here builds the view-model factory and later calls reuse it.
      BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a WorldSearchFragment subcomponent bound to the shared app component. Holds no
   * per-fragment state of its own.
   */
  private static final class WorldSearchFragmentSubcomponentFactory implements FragmentsModule_ContributesWorldSearchFragment$WorldSearchFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WorldSearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Returns a fresh subcomponent on every call, so nothing is shared between two fragments
     * except what the app component provides.
     */
    @Override
    public FragmentsModule_ContributesWorldSearchFragment$WorldSearchFragmentSubcomponent create(
        WorldSearchFragment arg0) {
      // A null fragment fails here with a NullPointerException before any providers are wired.
      Preconditions.checkNotNull(arg0);
      return new WorldSearchFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Same graph as the fragment subcomponent, built separately for WorldProfileActivity. Its
   * AuthManager and view-model factory are distinct from any fragment's, even a fragment hosted in
   * this activity.
   */
  private static final class WorldProfileActivitySubcomponentImpl implements ActivitiesModule_ContributeWorldProfileActivity$WorldProfileActivitySubcomponent {
    private final WorldProfileActivitySubcomponentImpl worldProfileActivitySubcomponentImpl = this;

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

    private Provider<AuthManager> authManagerProvider;

    /**
     * Wiring happens during construction, so the activity can be injected right after the factory
     * returns this instance.
     */
    private WorldProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl, WorldProfileActivity worldProfileActivityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(worldProfileActivityParam);

    }

    /**
     * The same ordering rule applies as in the fragment subcomponent. authManagerProvider comes
     * first, then all 18 view-model providers, then the map, then the factory built over it.
     */
    private void initialize(final WorldProfileActivity worldProfileActivityParam) {
      // Memoized per activity subcomponent, without locking. LoginViewModel and
      // MainActivityViewModel here share this one AuthManager.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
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
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider,appComponentImpl.localPreferencesRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider,appComponentImpl.localAvatarRepositoryProvider,appComponentImpl.localUserRepositoryProvider,appComponentImpl.localNoteRepositoryProvider,appComponentImpl.localWorldRepositoryProvider);
      this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.localUserRepositoryProvider,appComponentImpl.apiLimiterProvider,appComponentImpl.localPreferencesRepositoryProvider,appComponentImpl.worldCacheSingletonProvider);
      this.worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,appComponentImpl.apiLimiterProvider);
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,authManagerProvider);
      // Keep the 18 entries and the builder capacity in step with the fragment subcomponent's map
      // when adding a view model. Otherwise the activity and the fragment would resolve different
      // sets of classes.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(18).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(BlockedByViewModel.class, ((Provider) blockedByViewModelProvider)).put(FriendListViewModel.class, ((Provider) friendListViewModelProvider)).put(InvitesViewModel.class, ((Provider) invitesViewModelProvider)).put(MarkedUserListViewModel.class, ((Provider) markedUserListViewModelProvider)).put(SendMessageViewModel.class, ((Provider) sendMessageViewModelProvider)).put(UserProfileViewModel.class, ((Provider) userProfileViewModelProvider)).put(WorldProfileViewModel.class, ((Provider) worldProfileViewModelProvider)).put(WorldsViewModel.class, ((Provider) worldsViewModelProvider)).put(AvatarsViewModel.class, ((Provider) avatarsViewModelProvider)).put(FavoritesViewModel.class, ((Provider) favoritesViewModelProvider)).put(FavoriteAvatarsViewModel.class, ((Provider) favoriteAvatarsViewModelProvider)).put(AvatarProfileViewModel.class, ((Provider) avatarProfileViewModelProvider)).put(PremiumViewModel.class, ((Provider) premiumViewModelProvider)).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).put(UserSearchViewModel.class, ((Provider) userSearchViewModelProvider)).put(WorldSearchViewModel.class, ((Provider) worldSearchViewModelProvider)).put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider)).build();
      // One factory per activity subcomponent, created on first injection.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Entry point called with the activity being filled in.
     */
    @Override
    public void inject(WorldProfileActivity arg0) {
      injectWorldProfileActivity(arg0);
    }

    /**
     * Base-class members are set first, then the fields declared by WorldProfileActivity itself.
     * The same instance is returned.
     */
    private WorldProfileActivity injectWorldProfileActivity(WorldProfileActivity instance) {
      // The activity gets the app-wide dispatching injector, so fragments it hosts can request
      // their own subcomponents from it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // SharedPreferences come straight from the core component on each injection, not from a
      // provider held here. A null from the core component throws a NullPointerException here,
      // before the remaining fields are set.
      BaseDaggerActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
      // The first get() builds the memoized view-model factory for this activity.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // Also read directly from the core component on every injection. A null result throws here,
      // and in that case the activity is left with only the earlier fields set.
      WorldProfileActivity_MembersInjector.injectLocalPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localPreferencesRepository()));
      return instance;
    }
  }
}
