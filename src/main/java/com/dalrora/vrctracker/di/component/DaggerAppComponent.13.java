package com.dalrora.vrctracker.di.component;

import android.app.Application;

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
import com.dalrora.vrctracker.common.di.component.CoreComponent;
import com.dalrora.vrctracker.common.util.AuthManager;
import com.dalrora.vrctracker.common.util.AuthManager_Factory;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeDisclaimerActivity$DisclaimerActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ActivitiesModule_ContributeEditAvatarActivity$EditAvatarProfileActivitySubcomponent;
import com.dalrora.vrctracker.di.module.ViewModelFactoryModule;
import com.dalrora.vrctracker.di.module.ViewModelFactoryModule_BindViewModelFactoryFactory;
import com.dalrora.vrctracker.features.auth.LoginViewModel;
import com.dalrora.vrctracker.features.auth.LoginViewModel_Factory;
import com.dalrora.vrctracker.features.avatars.EditAvatarProfileActivity;
import com.dalrora.vrctracker.features.disclaimer.DisclaimerActivity;
import com.dalrora.vrctracker.features.disclaimer.DisclaimerActivity_MembersInjector;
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
 * Raw types and unchecked casts are needed for the map of view model providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {

  // Collects the Application and the CoreComponent; both are required before build().
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private CoreComponent coreComponent;

    @Override
    public Builder application(Application application) {
      // A null argument fails here with NullPointerException instead of at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public AppComponent build() {
      // If either setter was never called, build() throws IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // A new ViewModelFactoryModule is made per component; subcomponents reach it through
      // appComponentImpl.
      return new AppComponentImpl(new ViewModelFactoryModule(), coreComponent, application);
    }
  }

  // Builds a separate subcomponent for each EditAvatarProfileActivity it is given.
  private static final class EditAvatarProfileActivitySubcomponentFactory implements ActivitiesModule_ContributeEditAvatarActivity$EditAvatarProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditAvatarProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeEditAvatarActivity$EditAvatarProfileActivitySubcomponent create(
        EditAvatarProfileActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent is built.
      // Each call builds a fresh subcomponent, so two activities share only what appComponentImpl
      // holds.
      Preconditions.checkNotNull(activity);
      return new EditAvatarProfileActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class DisclaimerActivitySubcomponentFactory implements ActivitiesModule_ContributeDisclaimerActivity$DisclaimerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DisclaimerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_ContributeDisclaimerActivity$DisclaimerActivitySubcomponent create(
        DisclaimerActivity activity) {
      // A null activity fails here with NullPointerException. Each call builds a fresh
      // subcomponent, so no view model provider or AuthManager carries over between activities.
      Preconditions.checkNotNull(activity);
      return new DisclaimerActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Subcomponent that injects one DisclaimerActivity. It builds its own view model providers and
  // shares repositories, API clients and caches through appComponentImpl.
  private static final class DisclaimerActivitySubcomponentImpl implements ActivitiesModule_ContributeDisclaimerActivity$DisclaimerActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DisclaimerActivitySubcomponentImpl disclaimerActivitySubcomponentImpl = this;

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
     * All providers are assigned in initialize before inject can run, so get() never sees an unset
     * field.
     */
    private DisclaimerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DisclaimerActivity disclaimerActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(disclaimerActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DisclaimerActivity disclaimerActivityParam) {
      this.authManagerProvider = SingleCheck.provider(AuthManager_Factory.create(appComponentImpl.localProfileRepositoryProvider));
      // The view model providers here are not wrapped in SingleCheck, so each get() builds a new
      // view model. Their shared dependencies come from the parent component's providers.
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
      // The 18 passed to builder is only a size hint and matches the 18 put calls that follow.
      // Adding a view model means adding a provider field, a create call and a put here, and
      // raising the hint to match. Each provider is cast to the raw Provider type because a
      // Provider<LoginViewModel> is not a Provider<ViewModel> under Java generics.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends androidx.lifecycle.ViewModel>, androidx.lifecycle.ViewModel>builder(18).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(BlockedByViewModel.class, ((Provider) blockedByViewModelProvider)).put(FriendListViewModel.class, ((Provider) friendListViewModelProvider)).put(InvitesViewModel.class, ((Provider) invitesViewModelProvider)).put(MarkedUserListViewModel.class, ((Provider) markedUserListViewModelProvider)).put(SendMessageViewModel.class, ((Provider) sendMessageViewModelProvider)).put(UserProfileViewModel.class, ((Provider) userProfileViewModelProvider)).put(WorldProfileViewModel.class, ((Provider) worldProfileViewModelProvider)).put(WorldsViewModel.class, ((Provider) worldsViewModelProvider)).put(AvatarsViewModel.class, ((Provider) avatarsViewModelProvider)).put(FavoritesViewModel.class, ((Provider) favoritesViewModelProvider)).put(FavoriteAvatarsViewModel.class, ((Provider) favoriteAvatarsViewModelProvider)).put(AvatarProfileViewModel.class, ((Provider) avatarProfileViewModelProvider)).put(PremiumViewModel.class, ((Provider) premiumViewModelProvider)).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).put(UserSearchViewModel.class, ((Provider) userSearchViewModelProvider)).put(WorldSearchViewModel.class, ((Provider) worldSearchViewModelProvider)).put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider)).build();
      // The view model factory is cached per subcomponent. Since every create call builds a new
      // subcomponent, each DisclaimerActivity gets its own factory and its own AuthManager. Both
      // this line and the map must come after every view model provider is assigned.
      this.bindViewModelFactoryProvider = SingleCheck.provider(ViewModelFactoryModule_BindViewModelFactoryFactory.create(appComponentImpl.viewModelFactoryModule, mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(DisclaimerActivity activity) {
      injectDisclaimerActivity(activity);
    }

    /**
     * Members are injected from the base class down: the Android injector first, then
     * BaseDaggerActivity fields, then DisclaimerActivity's own field.
     */
    private DisclaimerActivity injectDisclaimerActivity(DisclaimerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // checkNotNullFromComponent throws NullPointerException if CoreComponent returns null,
      // rather than letting a null field reach the activity.
      BaseDaggerActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.sharedPreferences()));
      // Calling get() on a SingleCheck provider returns the same factory on every injection
      // through this subcomponent.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      DisclaimerActivity_MembersInjector.injectLocalProfileRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.localProfileRepository()));
      return instance;
    }
  }
}
