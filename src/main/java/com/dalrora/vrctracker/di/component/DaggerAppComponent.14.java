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
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributeBlockedByFragment$BlockedByFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesAvatarsFragment$AvatarsFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.ViewModelFactoryModule_BindViewModelFactoryFactory;
import com.dalrora.vrctracker.features.auth.LoginViewModel;
import com.dalrora.vrctracker.features.auth.LoginViewModel_Factory;
import com.dalrora.vrctracker.features.avatars.AvatarsFragment;
import com.dalrora.vrctracker.features.avatars.AvatarsFragment_MembersInjector;
import com.dalrora.vrctracker.features.blockedby.BlockedByFragment;
import com.dalrora.vrctracker.features.premium.PremiumViewModel;
import com.dalrora.vrctracker.features.premium.PremiumViewModel_Factory;
import com.dalrora.vrctracker.features.settings.SettingsViewModel;
import com.dalrora.vrctracker.features.settings.SettingsViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Fragment subcomponents used for Android injection. Each one wires a class-to-provider map of
 * view models into a ViewModelProvider.Factory and injects that factory into its fragment.
 */
public final class DaggerAppComponent {

      /**
       * Injection graph for one BlockedByFragment. It builds its own AuthManager and its own
       * provider for each view model. Repositories, the user API, the limiter, the world cache and
       * the database come from the parent component's providers.
       */
      private static final class BlockedByFragmentSubcomponentImpl implements FragmentsModule_ContributeBlockedByFragment$BlockedByFragmentSubcomponent {
            private final BlockedByFragmentSubcomponentImpl blockedByFragmentSubcomponentImpl = this;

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

            private BlockedByFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                BlockedByFragment blockedByFragmentParam) {
                this.appComponentImpl = appComponentImpl;
                initialize(blockedByFragmentParam);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final BlockedByFragment blockedByFragmentParam) {
                // This AuthManager is cached per subcomponent, not for the whole app.
                // LoginViewModel and MainActivityViewModel built here share one instance, but
                // another subcomponent builds its own. SingleCheck does not lock, so two threads
                // racing on the first get() may each build one.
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
                // The map is keyed by ViewModel class and holds providers, not instances. These
                // view model providers are unscoped, so each get() on a looked-up entry builds a
                // fresh view model. The 18 sizes the map for the entries that follow. A new
                // ViewModel needs its own put here, the count raised to match, and the same change
                // made in the other fragment subcomponent. The raw Provider casts let a provider
                // of a concrete view model sit in a map typed for ViewModel. The resulting
                // unchecked warning is suppressed on initialize.
                this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, ((Provider) (loginViewModelProvider))).put(BlockedByViewModel.class, ((Provider) (blockedByViewModelProvider))).put(FriendListViewModel.class, ((Provider) (friendListViewModelProvider))).put(InvitesViewModel.class, ((Provider) (invitesViewModelProvider))).put(MarkedUserListViewModel.class, ((Provider) (markedUserListViewModelProvider))).put(SendMessageViewModel.class, ((Provider) (sendMessageViewModelProvider))).put(UserProfileViewModel.class, ((Provider) (userProfileViewModelProvider))).put(WorldProfileViewModel.class, ((Provider) (worldProfileViewModelProvider))).put(WorldsViewModel.class, ((Provider) (worldsViewModelProvider))).put(AvatarsViewModel.class, ((Provider) (avatarsViewModelProvider))).put(FavoritesViewModel.class, ((Provider) (favoritesViewModelProvider))).put(FavoriteAvatarsViewModel.class, ((Provider) (favoriteAvatarsViewModelProvider))).put(AvatarProfileViewModel.class, ((Provider) (avatarProfileViewModelProvider))).put(PremiumViewModel.class, ((Provider) (premiumViewModelProvider))).put(SettingsViewModel.class, ((Provider) (settingsViewModelProvider))).put(UserSearchViewModel.class, ((Provider) (userSearchViewModelProvider))).put(WorldSearchViewModel.class, ((Provider) (worldSearchViewModelProvider))).put(MainActivityViewModel.class, ((Provider) (mainActivityViewModelProvider))).build();
                // Wrapped in SingleCheck so every injection through this subcomponent reuses one
                // ViewModelProvider.Factory backed by the map above.
                this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
            }

            @Override
            public void inject(BlockedByFragment blockedByFragment) {
                injectBlockedByFragment(blockedByFragment);
            }

            /**
             * Supertype members are set first: the DaggerFragment's AndroidInjector, then the view
             * model factory declared on BaseDaggerFragment. The same instance that was passed in
             * is returned.
             */
            private BlockedByFragment injectBlockedByFragment(BlockedByFragment instance) {
                // The parent component's dispatching injector is what the fragment later uses to
                // inject anything it hosts.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
                // Repeated injections through this subcomponent receive the same factory, because
                // bindViewModelFactoryProvider caches it.
                BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
                return instance;
            }
        }

      /**
       * Every create() call builds a new subcomponent. Nothing wired in initialize, including the
       * cached AuthManager and view model factory, carries over between fragments injected through
       * separate calls.
       */
      private static final class BlockedByFragmentSubcomponentFactory implements FragmentsModule_ContributeBlockedByFragment$BlockedByFragmentSubcomponent.Factory {
            private final AppComponentImpl appComponentImpl;

            private BlockedByFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
                this.appComponentImpl = appComponentImpl;
            }

            @Override
            public FragmentsModule_ContributeBlockedByFragment$BlockedByFragmentSubcomponent create(
                BlockedByFragment blockedByFragment) {
                // A null fragment fails here with NullPointerException before any provider is
                // wired.
                Preconditions.checkNotNull(blockedByFragment);
                return new BlockedByFragmentSubcomponentImpl(appComponentImpl, blockedByFragment);
            }
        }

      /**
       * Same wiring as the BlockedByFragment subcomponent, with its own copy of every provider.
       * The only difference is in injectAvatarsFragment, which also sets two repositories. A
       * change to any view model's dependencies has to be made in both initialize methods.
       */
      private static final class AvatarsFragmentSubcomponentImpl implements FragmentsModule_ContributesAvatarsFragment$AvatarsFragmentSubcomponent {
            private final AvatarsFragmentSubcomponentImpl avatarsFragmentSubcomponentImpl = this;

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

            private AvatarsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                AvatarsFragment avatarsFragmentParam) {
                this.appComponentImpl = appComponentImpl;
                initialize(avatarsFragmentParam);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final AvatarsFragment avatarsFragmentParam) {
                // Cached per subcomponent, so this AuthManager is not the one the
                // BlockedByFragment subcomponent holds.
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
                // Must list the same classes, count and providers as the BlockedByFragment map, or
                // the two fragments resolve view models differently.
                this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18).put(LoginViewModel.class, ((Provider) (loginViewModelProvider))).put(BlockedByViewModel.class, ((Provider) (blockedByViewModelProvider))).put(FriendListViewModel.class, ((Provider) (friendListViewModelProvider))).put(InvitesViewModel.class, ((Provider) (invitesViewModelProvider))).put(MarkedUserListViewModel.class, ((Provider) (markedUserListViewModelProvider))).put(SendMessageViewModel.class, ((Provider) (sendMessageViewModelProvider))).put(UserProfileViewModel.class, ((Provider) (userProfileViewModelProvider))).put(WorldProfileViewModel.class, ((Provider) (worldProfileViewModelProvider))).put(WorldsViewModel.class, ((Provider) (worldsViewModelProvider))).put(AvatarsViewModel.class, ((Provider) (avatarsViewModelProvider))).put(FavoritesViewModel.class, ((Provider) (favoritesViewModelProvider))).put(FavoriteAvatarsViewModel.class, ((Provider) (favoriteAvatarsViewModelProvider))).put(AvatarProfileViewModel.class, ((Provider) (avatarProfileViewModelProvider))).put(PremiumViewModel.class, ((Provider) (premiumViewModelProvider))).put(SettingsViewModel.class, ((Provider) (settingsViewModelProvider))).put(UserSearchViewModel.class, ((Provider) (userSearchViewModelProvider))).put(WorldSearchViewModel.class, ((Provider) (worldSearchViewModelProvider))).put(MainActivityViewModel.class, ((Provider) (mainActivityViewModelProvider))).build();
                // One ViewModelProvider.Factory per subcomponent, reused by every injection
                // through it.
                this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
            }

            @Override
            public void inject(AvatarsFragment avatarsFragment) {
                injectAvatarsFragment(avatarsFragment);
            }

            /**
             * AvatarsFragment takes two more fields than BlockedByFragment: the preferences
             * repository declared on the ads base fragment and its own profile repository. Both
             * are read straight from coreComponent on each injection instead of through a provider
             * field.
             */
            private AvatarsFragment injectAvatarsFragment(AvatarsFragment instance) {
                // Order matches the class hierarchy: AndroidInjector, then view model factory,
                // then the ads base field, then the fragment's own field.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
                BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
                // checkNotNullFromComponent throws NullPointerException if the core component's
                // provision method returns null. A missing repository therefore fails during
                // injection rather than on first use inside the fragment.
                BaseDaggerAdsFragment_MembersInjector.injectLocalPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localPreferencesRepository()));
                AvatarsFragment_MembersInjector.injectLocalProfileRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localProfileRepository()));
                return instance;
            }
        }
}
