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
import com.dalrora.vrctracker.common.util.AuthManager;
import com.dalrora.vrctracker.common.util.AuthManager_Factory;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeAvatarActivity$AvatarProfileActivitySubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesAvatarsFragment$AvatarsFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.ViewModelFactoryModule_BindViewModelFactoryFactory;
import com.dalrora.vrctracker.features.auth.LoginViewModel;
import com.dalrora.vrctracker.features.auth.LoginViewModel_Factory;
import com.dalrora.vrctracker.features.avatars.AvatarProfileActivity;
import com.dalrora.vrctracker.features.avatars.AvatarProfileActivity_MembersInjector;
import com.dalrora.vrctracker.features.avatars.AvatarsFragment;
import com.dalrora.vrctracker.features.premium.PremiumViewModel;
import com.dalrora.vrctracker.features.premium.PremiumViewModel_Factory;
import com.dalrora.vrctracker.features.settings.SettingsViewModel;
import com.dalrora.vrctracker.features.settings.SettingsViewModel_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Entry point for the application's object graph. The nested classes build the per-fragment and
 * per-activity graphs that hang off AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Builds one AvatarsFragmentSubcomponentImpl for each AvatarsFragment handed to it. All of them
   * share the same AppComponentImpl.
   */
  private static final class AvatarsFragmentSubcomponentFactory implements FragmentsModule_ContributesAvatarsFragment$AvatarsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AvatarsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ContributesAvatarsFragment$AvatarsFragmentSubcomponent create(
        AvatarsFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new AvatarsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Graph for one AvatarProfileActivity. Each activity that is injected gets its own instance, so
   * anything cached here through SingleCheck lives only as long as that subcomponent.
   */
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

    private Provider<AuthManager> authManagerProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    /**
     * appComponentImpl must be assigned before initialize runs, because every provider built there
     * reads from it.
     */
    private AvatarProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AvatarProfileActivity avatarProfileActivityArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(avatarProfileActivityArg);

    }

    /**
     * Each Factory.create call captures the provider values passed to it at that moment. A
     * provider must therefore be assigned before any later line that passes it on. Moving a line
     * above its dependency would hand null into the factory.
     */
    private void initialize(final AvatarProfileActivity avatarProfileActivityArg) {
      // Wrapped in SingleCheck so MainActivityViewModel and LoginViewModel share one AuthManager
      // within this subcomponent. This must come before those two providers are created.
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      // The view-model providers from here on are unscoped, so each get() builds a new view model.
      // Any reuse across configuration changes comes from ViewModelProvider, not from this graph.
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
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider, authManagerProvider);
      this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider, authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
      // The map is keyed by view-model class, and the factory looks up the requested class in it.
      // There are 18 entries, matching the capacity given to builder(18); adding a view model
      // means adding both a provider and a put here. A class with no entry cannot be supplied
      // through this map. The raw Provider casts are needed because each provider has a different
      // generic type than the map's value type.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider).put(FriendListViewModel.class, (Provider) friendListViewModelProvider).put(InvitesViewModel.class, (Provider) invitesViewModelProvider).put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider).put(WorldsViewModel.class, (Provider) worldsViewModelProvider).put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider).put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider).put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider).put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider).put(PremiumViewModel.class, (Provider) premiumViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider).put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider).put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).build();
      // SingleCheck caches the first ViewModelProvider.Factory built, so every later get() in this
      // subcomponent returns the same factory. The map provider above must already be assigned.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(AvatarProfileActivity avatarProfileActivity) {
      injectAvatarProfileActivity(avatarProfileActivity);
    }

    /**
     * Order follows the class hierarchy: the DaggerAppCompatActivity field first, then the
     * BaseDaggerActivity fields, then AvatarProfileActivity's own field. The instance is returned
     * for chaining; inject ignores the return value.
     */
    private AvatarProfileActivity injectAvatarProfileActivity(AvatarProfileActivity instance) {
      // Supplies the injector that the activity's fragments use to inject themselves, for example
      // AvatarsFragment through AvatarsFragmentSubcomponentFactory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // checkNotNullFromComponent throws a NullPointerException if coreComponent returns null,
      // instead of storing null in the activity.
      BaseDaggerActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
      // Under SingleCheck this is the same factory instance for every inject call on this
      // subcomponent.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      // Taken directly from coreComponent, the same source used for sharedPreferences above. The
      // same null check applies.
      AvatarProfileActivity_MembersInjector.injectLocalPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localPreferencesRepository()));
      return instance;
    }
  }

  /**
   * Builds one AvatarProfileActivitySubcomponentImpl for each activity instance. It holds no state
   * of its own beyond the shared AppComponentImpl.
   */
  private static final class AvatarProfileActivitySubcomponentFactory implements ActivitiesModule_ContributeAvatarActivity$AvatarProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AvatarProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeAvatarActivity$AvatarProfileActivitySubcomponent create(
        AvatarProfileActivity avatarProfileActivity) {
      // A null activity fails here with a NullPointerException, before initialize builds the
      // providers.
      Preconditions.checkNotNull(avatarProfileActivity);
      return new AvatarProfileActivitySubcomponentImpl(appComponentImpl, avatarProfileActivity);
    }
  }

}
