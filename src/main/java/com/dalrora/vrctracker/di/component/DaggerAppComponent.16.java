package com.dalrora.vrctracker.di.component;

import android.app.Application;
import android.content.SharedPreferences;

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
import com.dalrora.vrctracker.AuthStartActivity;
import com.dalrora.vrctracker.AuthStartActivity_MembersInjector;
import com.dalrora.vrctracker.MainActivityViewModel;
import com.dalrora.vrctracker.MainActivityViewModel_Factory;
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.base.BaseDaggerActivity_MembersInjector;
import com.dalrora.vrctracker.common.db.AppRoomDatabase;
import com.dalrora.vrctracker.common.di.component.CoreComponent;
import com.dalrora.vrctracker.common.repository.avatar.ILocalAvatarRepository;
import com.dalrora.vrctracker.common.repository.note.ILocalNoteRepository;
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository;
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository;
import com.dalrora.vrctracker.common.repository.world.ILocalWorldRepository;
import com.dalrora.vrctracker.common.util.AuthManager;
import com.dalrora.vrctracker.common.util.AuthManager_Factory;
import com.dalrora.vrctracker.common.util.WorldCacheSingleton;
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeAuthStartActivity$AuthStartActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeAvatarActivity$AvatarProfileActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeDisclaimerActivity$DisclaimerActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeEditAvatarActivity$EditAvatarProfileActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeLoginActivity$LoginActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeSignInCookieActivity$LoginCookieActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeUniversalContainerActivity$UniversalContainerActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeUserProfileActivity$UserProfileActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeWorldProfileActivity$WorldProfileActivitySubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributeBlockedByFragment$BlockedByFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributeFriendsFragment$FriendListFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributeSettingsFragment$SettingsFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesAvatarsFragment$AvatarsFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesFaqFragment$FaqFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesFavoriteAvatarsFragment$FavoriteAvatarsFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesInvitesFragment$InvitesFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesMarkedUsersFragment$MarkedUserListFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesPremiumFragment$PremiumFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesRecentWorldsFragment$WorldsFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesUserSearchFragment$UserSearchFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.FragmentsModule_ContributesWorldSearchFragment$WorldSearchFragmentSubcomponent;
import com.dalrora.vrctracker.di.module.ServicesModule_ContributesTrackingService$VrcTrackingServiceSubcomponent;
import com.dalrora.vrctracker.di.module.ViewModelFactoryModule;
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
 * Root of the app's dependency graph: one AppComponentImpl serves the whole app, and
 * AuthStartActivity gets its own subcomponent that reads the app-wide providers.
 */
public final class DaggerAppComponent {

    /**
     * Graph for one AuthStartActivity injection. Only AuthManager and the view model factory are
     * cached here, once per instance. Every other view model provider builds a new view model on
     * each get().
     */
    private static final class AuthStartActivitySubcomponentImpl
            implements ActivitiesModule_ContributeAuthStartActivity$AuthStartActivitySubcomponent {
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
        /**
         * Kept as a raw Provider because its value is a map keyed by view model class, whose type
         * does not fit any of the single view model types above.
         */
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
        private final AuthStartActivitySubcomponentImpl authStartActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * appComponentImpl must be set before initialize runs, because initialize reads the
         * app-wide providers through it and would throw a NullPointerException on a null
         * reference.
         */
        private AuthStartActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AuthStartActivity activityParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(activityParam);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final AuthStartActivity activityParam) {
            // SingleCheck caches the first AuthManager created. LoginViewModel,
            // MainActivityViewModel and the activity's own field therefore share one instance
            // within this subcomponent. It must be assigned before those view model providers are
            // created, since they capture the provider reference at creation.
            authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
            // The LoginViewModel factory holds providers, not instances, so nothing is built until
            // a LoginViewModel is requested.
            loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.localProfileRepositoryProvider,
                    authManagerProvider, appComponentImpl.appCoroutinesUserApiProvider);
            blockedByViewModelProvider = BlockedByViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.apiLimiterProvider);
            friendListViewModelProvider = FriendListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider,
                    appComponentImpl.localPreferencesRepositoryProvider,
                    appComponentImpl.localProfileRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
            invitesViewModelProvider = InvitesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.apiLimiterProvider);
            markedUserListViewModelProvider = MarkedUserListViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider,
                    appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
            sendMessageViewModelProvider = SendMessageViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider);
            userProfileViewModelProvider = UserProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.apiLimiterProvider, appComponentImpl.localPreferencesRepositoryProvider,
                    appComponentImpl.localUserRepositoryProvider, appComponentImpl.localNoteRepositoryProvider,
                    appComponentImpl.worldCacheSingletonProvider);
            worldProfileViewModelProvider = WorldProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.localWorldRepositoryProvider, appComponentImpl.localProfileRepositoryProvider);
            worldsViewModelProvider = WorldsViewModel_Factory.create(appComponentImpl.localWorldRepositoryProvider,
                    appComponentImpl.appCoroutinesUserApiProvider, appComponentImpl.apiLimiterProvider);
            avatarsViewModelProvider = AvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localPreferencesRepositoryProvider,
                    appComponentImpl.apiLimiterProvider);
            favoritesViewModelProvider = FavoritesViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.apiLimiterProvider);
            favoriteAvatarsViewModelProvider = FavoriteAvatarsViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.apiLimiterProvider);
            avatarProfileViewModelProvider = AvatarProfileViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.localAvatarRepositoryProvider);
            // PremiumViewModel is the only view model here that takes SharedPreferences directly
            // rather than through a repository.
            premiumViewModelProvider = PremiumViewModel_Factory.create(appComponentImpl.sharedPreferencesProvider,
                    appComponentImpl.localPreferencesRepositoryProvider);
            // SettingsViewModel takes the database and four local repositories, so it depends on
            // more local storage than any other view model here.
            settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.appRoomDatabaseProvider,
                    appComponentImpl.localAvatarRepositoryProvider, appComponentImpl.localUserRepositoryProvider,
                    appComponentImpl.localNoteRepositoryProvider, appComponentImpl.localWorldRepositoryProvider);
            userSearchViewModelProvider = UserSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.localUserRepositoryProvider, appComponentImpl.apiLimiterProvider,
                    appComponentImpl.localPreferencesRepositoryProvider, appComponentImpl.worldCacheSingletonProvider);
            worldSearchViewModelProvider = WorldSearchViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    appComponentImpl.apiLimiterProvider);
            // This is the second consumer of authManagerProvider, so it must come after that
            // provider is assigned.
            mainActivityViewModelProvider = MainActivityViewModel_Factory.create(appComponentImpl.appCoroutinesUserApiProvider,
                    authManagerProvider);
            // Maps each view model class to its provider for the view model factory.
            mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(18)
                    .put(LoginViewModel.class, (Provider) loginViewModelProvider)
                    .put(BlockedByViewModel.class, (Provider) blockedByViewModelProvider)
                    .put(FriendListViewModel.class, (Provider) friendListViewModelProvider)
                    .put(InvitesViewModel.class, (Provider) invitesViewModelProvider)
                    .put(MarkedUserListViewModel.class, (Provider) markedUserListViewModelProvider)
                    .put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider)
                    .put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider)
                    .put(WorldProfileViewModel.class, (Provider) worldProfileViewModelProvider)
                    .put(WorldsViewModel.class, (Provider) worldsViewModelProvider)
                    .put(AvatarsViewModel.class, (Provider) avatarsViewModelProvider)
                    .put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider)
                    .put(FavoriteAvatarsViewModel.class, (Provider) favoriteAvatarsViewModelProvider)
                    .put(AvatarProfileViewModel.class, (Provider) avatarProfileViewModelProvider)
                    .put(PremiumViewModel.class, (Provider) premiumViewModelProvider)
                    .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
                    .put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider)
                    .put(WorldSearchViewModel.class, (Provider) worldSearchViewModelProvider)
                    .put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider).build();
            // Must be built after the map above, which in turn needs every view model provider
            // assigned first. Otherwise the factory would capture null entries. SingleCheck makes
            // the activity receive one factory per subcomponent.
            bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule,
                    mapOfClassOfAndProviderOfViewModelProvider));
        }

        @Override
        public void inject(AuthStartActivity activity) {
            injectAuthStartActivity(activity);
        }

        /**
         * Fields are injected from the base class toward AuthStartActivity. The android injector
         * and base fields come first, then the activity's own repository and AuthManager.
         */
        private AuthStartActivity injectAuthStartActivity(AuthStartActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            // Read straight from coreComponent on every injection. checkNotNullFromComponent
            // throws a NullPointerException if coreComponent returns null, so a missing preference
            // object fails here rather than later in the activity.
            BaseDaggerActivity_MembersInjector.injectSharedPreferences(instance,
                    Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
            // The first call creates the factory and later calls in this subcomponent return that
            // same one.
            BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
            // Also taken straight from coreComponent, with the same null check as the shared
            // preferences above.
            AuthStartActivity_MembersInjector.injectLocalProfileRepository(instance,
                    Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localProfileRepository()));
            // This is the same AuthManager instance handed to LoginViewModel and
            // MainActivityViewModel by this subcomponent.
            AuthStartActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
            return instance;
        }
    }

    /**
     * Creates a fresh AuthStartActivitySubcomponentImpl for each activity. Every one of them
     * shares this single AppComponentImpl.
     */
    private static final class AuthStartActivitySubcomponentFactory
            implements ActivitiesModule_ContributeAuthStartActivity$AuthStartActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AuthStartActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_ContributeAuthStartActivity$AuthStartActivitySubcomponent create(AuthStartActivity activity) {
            // A null activity throws a NullPointerException here, before any providers are set up.
            Preconditions.checkNotNull(activity);
            return new AuthStartActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * App-wide graph. The providers held here are shared by every subcomponent, which reads them
     * through its appComponentImpl reference.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<ApiLimiter> apiLimiterProvider;
        private Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider;
        private Provider<AppRoomDatabase> appRoomDatabaseProvider;
        private Provider<ActivitiesModule_ContributeAuthStartActivity$AuthStartActivitySubcomponent.Factory> authStartActivitySubcomponentFactoryProvider;
        private Provider<ActivitiesModule_ContributeAvatarActivity$AvatarProfileActivitySubcomponent.Factory> avatarProfileActivitySubcomponentFactoryProvider;
        private Provider<FragmentsModule_ContributesAvatarsFragment$AvatarsFragmentSubcomponent.Factory> avatarsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentsModule_ContributeBlockedByFragment$BlockedByFragmentSubcomponent.Factory> blockedByFragmentSubcomponentFactoryProvider;
        private Provider<ActivitiesModule_ContributeDisclaimerActivity$DisclaimerActivitySubcomponent.Factory> disclaimerActivitySubcomponentFactoryProvider;
        private Provider<ActivitiesModule_ContributeEditAvatarActivity$EditAvatarProfileActivitySubcomponent.Factory> editAvatarProfileActivitySubcomponentFactoryProvider;
        private Provider<FragmentsModule_ContributesFaqFragment$FaqFragmentSubcomponent.Factory> faqFragmentSubcomponentFactoryProvider;
        private Provider<FragmentsModule_ContributesFavoriteAvatarsFragment$FavoriteAvatarsFragmentSubcomponent.Factory> favoriteAvatarsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentsModule_ContributeFriendsFragment$FriendListFragmentSubcomponent.Factory> friendListFragmentSubcomponentFactoryProvider;
        private Provider<FragmentsModule_ContributesInvitesFragment$InvitesFragmentSubcomponent.Factory> invitesFragmentSubcomponentFactoryProvider;
        private Provider<ILocalAvatarRepository> localAvatarRepositoryProvider;
        private Provider<ILocalNoteRepository> localNoteRepositoryProvider;
        private Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider;
        private Provider<ILocalProfileRepository> localProfileRepositoryProvider;
        private Provider<ILocalUserRepository> localUserRepositoryProvider;
        private Provider<ILocalWorldRepository> localWorldRepositoryProvider;
        private Provider<ActivitiesModule_ContributeLoginActivity$LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
        private Provider<ActivitiesModule_ContributeSignInCookieActivity$LoginCookieActivitySubcomponent.Factory> loginCookieActivitySubcomponentFactoryProvider;
        private Provider<ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
        private Provider<FragmentsModule_ContributesMarkedUsersFragment$MarkedUserListFragmentSubcomponent.Factory> markedUserListFragmentSubcomponentFactoryProvider;
        private Provider<FragmentsModule_ContributesPremiumFragment$PremiumFragmentSubcomponent.Factory> premiumFragmentSubcomponentFactoryProvider;
        private Provider<FragmentsModule_ContributeSettingsFragment$SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;
        private Provider<SharedPreferences> sharedPreferencesProvider;
        private Provider<ActivitiesModule_ContributeUniversalContainerActivity$UniversalContainerActivitySubcomponent.Factory> universalContainerActivitySubcomponentFactoryProvider;
        private Provider<ActivitiesModule_ContributeUserProfileActivity$UserProfileActivitySubcomponent.Factory> userProfileActivitySubcomponentFactoryProvider;
        private Provider<FragmentsModule_ContributesUserSearchFragment$UserSearchFragmentSubcomponent.Factory> userSearchFragmentSubcomponentFactoryProvider;
        private Provider<ServicesModule_ContributesTrackingService$VrcTrackingServiceSubcomponent.Factory> vrcTrackingServiceSubcomponentFactoryProvider;
        private Provider<WorldCacheSingleton> worldCacheSingletonProvider;
        private Provider<ActivitiesModule_ContributeWorldProfileActivity$WorldProfileActivitySubcomponent.Factory> worldProfileActivitySubcomponentFactoryProvider;
        private Provider<FragmentsModule_ContributesWorldSearchFragment$WorldSearchFragmentSubcomponent.Factory> worldSearchFragmentSubcomponentFactoryProvider;
        private Provider<FragmentsModule_ContributesRecentWorldsFragment$WorldsFragmentSubcomponent.Factory> worldsFragmentSubcomponentFactoryProvider;
        private final AppComponentImpl appComponentImpl = this;
        private final CoreComponent coreComponent;
        private final ViewModelFactoryModule viewModelFactoryModule;

        /**
         * The final fields are stored first, so coreComponent and viewModelFactoryModule are in
         * place before initialize runs. Subcomponents later read both fields directly.
         */
        private AppComponentImpl(ViewModelFactoryModule viewModelFactoryModuleParam, CoreComponent coreComponentParam,
                Application applicationParam) {
            coreComponent = coreComponentParam;
            viewModelFactoryModule = viewModelFactoryModuleParam;
            initialize(viewModelFactoryModuleParam, coreComponentParam, applicationParam);
        }
    }
}
