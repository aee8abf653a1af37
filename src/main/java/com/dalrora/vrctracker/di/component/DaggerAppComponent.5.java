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
import com.dalrora.vrctracker.common.UniversalContainerActivity;
import com.dalrora.vrctracker.common.base.BaseDaggerActivity_MembersInjector;
import com.dalrora.vrctracker.common.util.AuthManager;
import com.dalrora.vrctracker.common.util.AuthManager_Factory;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeUniversalContainerActivity;
import com.dalrora.vrctracker.di.module.ViewModelFactoryModule_BindViewModelFactoryFactory;
import com.dalrora.vrctracker.features.auth.LoginViewModel;
import com.dalrora.vrctracker.features.auth.LoginViewModel_Factory;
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
 * The generated Dagger component that wires the application dependencies
 * together.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {

    /**
     * Subcomponent for the "Universal" container activity, which provides all
     * ViewModels used by the application's main screens.
     */
    private static final class UniversalContainerActivitySubcomponentImpl
            implements ActivitiesModule_ContributeUniversalContainerActivity.UniversalContainerActivitySubcomponent {

        private final UniversalContainerActivitySubcomponentImpl universalContainerActivitySubcomponentImpl = this;

        /**
         * This is the source of every app-wide provider used below. This class reads those
         * providers and never reassigns them.
         */
        private final AppComponentImpl appComponentImpl;

        // 18 ViewModels are provided within this subcomponent.
        private Provider<LoginViewModel> loginViewModelProvider;
        /**
         * This is scoped to this subcomponent by SingleCheck in initialize(), so each activity
         * subcomponent gets its own AuthManager.
         */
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

        /**
         * Only UniversalContainerActivitySubcomponentFactory calls this, after it has checked the
         * activity for null.
         */
        private UniversalContainerActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl,
                UniversalContainerActivity universalContainerActivityArg) {
            this.appComponentImpl = appComponentImpl;
            // initialize() reads providers from appComponentImpl, so that field has to be assigned
            // first. The activity argument is passed in, but no provider below reads it.
            initialize(universalContainerActivityArg);
        }

        /**
         * Wires up providers for all ViewModels in this subcomponent.
         *
         * <p>Each ViewModel is composed using its generated *_Factory class, which
         * injects dependencies such as AppRoomDatabase or the user API.</p>
         */
        private void initialize(final UniversalContainerActivity universalContainerActivityArg) {
            // AuthManager must be assigned before loginViewModelProvider and
            // mainActivityViewModelProvider. Their factories read this field's value when created,
            // so assigning it later would give them null. SingleCheck caches the first AuthManager
            // built, so both ViewModels in this subcomponent share one instance.
            this.authManagerProvider =
                    SingleCheck.provider(
                            AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));

            // The ViewModel providers here are not wrapped in SingleCheck, so each get() builds a
            // new ViewModel. Caching instances across configuration changes is left to the
            // ViewModelProvider that uses the factory.
            this.loginViewModelProvider =
                    LoginViewModel_Factory.create(
                            appComponentImpl.localProfileRepositoryProvider,
                            authManagerProvider,
                            appComponentImpl.appCoroutinesUserApiProvider);

            this.blockedByViewModelProvider =
                    BlockedByViewModel_Factory.create(
                            appComponentImpl.appCoroutinesUserApiProvider,
                            appComponentImpl.apiLimiterProvider);

            // This takes the widest set of dependencies among the list ViewModels, including the
            // profile repository and the world cache.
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

            this.markedUserListViewModelProvider =
                    MarkedUserListViewModel_Factory.create(
                            appComponentImpl.appCoroutinesUserApiProvider,
                            appComponentImpl.localUserRepositoryProvider,
                            appComponentImpl.apiLimiterProvider,
                            appComponentImpl.localPreferencesRepositoryProvider,
                            appComponentImpl.worldCacheSingletonProvider);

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

            // Unlike the other ViewModels here, this one receives SharedPreferences directly and
            // no user API or rate limiter.
            this.premiumViewModelProvider =
                    PremiumViewModel_Factory.create(
                            appComponentImpl.sharedPreferencesProvider,
                            appComponentImpl.localPreferencesRepositoryProvider);

            // This is the only ViewModel here given the Room database and all four local
            // repositories. It does not get the user API.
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

            // This reuses the cached authManagerProvider from above, so this ViewModel and
            // LoginViewModel see the same AuthManager within one activity subcomponent.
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

            // This must run after the map is assigned, because create() receives the map
            // provider's current value. SingleCheck keeps one factory for each subcomponent
            // instance, so every injection through this subcomponent gets the same factory.
            this.bindViewModelFactoryProvider =
                    SingleCheck.provider(
                            ViewModelFactoryModule_BindViewModelFactoryFactory.create(
                                    appComponentImpl.viewModelFactoryModule,
                                    this.mapOfClassOfAndProviderOfViewModelProvider));
        }

        @Override
        public void inject(UniversalContainerActivity instance) {
            // This delegates to the member injector. Its returned instance is discarded, because
            // injection works on the passed object in place.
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
            // Android injection for child fragments comes from the app component, not from this
            // subcomponent.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, appComponentImpl.dispatchingAndroidInjectorOfObject());

            // checkNotNullFromComponent throws if the core component returns null
            // SharedPreferences, so a missing binding fails here rather than at a later use in the
            // activity.
            BaseDaggerActivity_MembersInjector.injectSharedPreferences(
                    instance,
                    Preconditions.checkNotNullFromComponent(
                            appComponentImpl.coreComponent.sharedPreferences()));

            // The first injection builds the factory through its map of ViewModel providers. Later
            // injections through this subcomponent reuse the same factory.
            BaseDaggerActivity_MembersInjector.injectViewModelFactory(
                    instance, this.bindViewModelFactoryProvider.get());
            // Returning the same instance allows chaining. inject() ignores it.
            return instance;
        }
    }

    /**
     * Factory used by the AppComponent to create an instance of the
     * Universal container activity subcomponent.
     */
    private static final class UniversalContainerActivitySubcomponentFactory
            implements ActivitiesModule_ContributeUniversalContainerActivity.UniversalContainerActivitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        /**
         * The factory holds only the app component. All per-activity state is created inside each
         * subcomponent.
         */
        private UniversalContainerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Each activity instance is expected to get its own subcomponent from this method.
         */
        @Override
        public ActivitiesModule_ContributeUniversalContainerActivity.UniversalContainerActivitySubcomponent create(
                UniversalContainerActivity universalContainerActivityArg) {
            // A null activity fails here with an exception, before any providers are built.
            Preconditions.checkNotNull(universalContainerActivityArg);
            // Each create() builds a new subcomponent. The cached AuthManager and ViewModel
            // factory therefore belong to one activity instance and are not shared with other
            // activities.
            return new UniversalContainerActivitySubcomponentImpl(appComponentImpl, universalContainerActivityArg);
        }
    }
}
