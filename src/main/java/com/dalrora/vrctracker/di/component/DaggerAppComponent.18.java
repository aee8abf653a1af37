package com.dalrora.vrctracker.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import com.dalrora.vrctracker.VrcApp;
import com.dalrora.vrctracker.VrcApp_MembersInjector;
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;
import com.dalrora.vrctracker.common.db.AppRoomDatabase;
import com.dalrora.vrctracker.common.di.component.CoreComponent;
import com.dalrora.vrctracker.common.repository.avatar.ILocalAvatarRepository;
import com.dalrora.vrctracker.common.repository.note.ILocalNoteRepository;
import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository;
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository;
import com.dalrora.vrctracker.common.repository.world.ILocalWorldRepository;
import com.dalrora.vrctracker.common.util.WorldCacheSingleton;
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter;
import com.dalrora.vrctracker.common.util.limiter.ApiLimiter_Factory;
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
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerApplication;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the application component. All wiring lives in AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Application-level component. It keeps one provider per binding. Activities, fragments and the
   * tracking service are reached through subcomponent factory providers, while repositories, the
   * user API, shared preferences, the world cache and the database all come from CoreComponent.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * This self reference is passed to every subcomponent factory so the child components can
     * reach this component's providers. It is the same object as this, not a copy.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final CoreComponent coreComponent;

    private Provider<ActivitiesModule_ContributeLoginActivity$LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeAuthStartActivity$AuthStartActivitySubcomponent.Factory> authStartActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeDisclaimerActivity$DisclaimerActivitySubcomponent.Factory> disclaimerActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeSignInCookieActivity$LoginCookieActivitySubcomponent.Factory> loginCookieActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeUniversalContainerActivity$UniversalContainerActivitySubcomponent.Factory> universalContainerActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeUserProfileActivity$UserProfileActivitySubcomponent.Factory> userProfileActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeWorldProfileActivity$WorldProfileActivitySubcomponent.Factory> worldProfileActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeAvatarActivity$AvatarProfileActivitySubcomponent.Factory> avatarProfileActivitySubcomponentFactoryProvider;

    private Provider<ActivitiesModule_ContributeEditAvatarActivity$EditAvatarProfileActivitySubcomponent.Factory> editAvatarProfileActivitySubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeBlockedByFragment$BlockedByFragmentSubcomponent.Factory> blockedByFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeFriendsFragment$FriendListFragmentSubcomponent.Factory> friendListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributeSettingsFragment$SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributesFaqFragment$FaqFragmentSubcomponent.Factory> faqFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributesInvitesFragment$InvitesFragmentSubcomponent.Factory> invitesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributesMarkedUsersFragment$MarkedUserListFragmentSubcomponent.Factory> markedUserListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributesRecentWorldsFragment$WorldsFragmentSubcomponent.Factory> worldsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributesAvatarsFragment$AvatarsFragmentSubcomponent.Factory> avatarsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributesFavoriteAvatarsFragment$FavoriteAvatarsFragmentSubcomponent.Factory> favoriteAvatarsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributesPremiumFragment$PremiumFragmentSubcomponent.Factory> premiumFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributesUserSearchFragment$UserSearchFragmentSubcomponent.Factory> userSearchFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ContributesWorldSearchFragment$WorldSearchFragmentSubcomponent.Factory> worldSearchFragmentSubcomponentFactoryProvider;

    private Provider<ServicesModule_ContributesTrackingService$VrcTrackingServiceSubcomponent.Factory> vrcTrackingServiceSubcomponentFactoryProvider;

    private Provider<ILocalProfileRepository> localProfileRepositoryProvider;

    private Provider<AppCoroutinesUserApi> appCoroutinesUserApiProvider;

    private Provider<ILocalPreferencesRepository> localPreferencesRepositoryProvider;

    private Provider<ApiLimiter> apiLimiterProvider;

    private Provider<ILocalUserRepository> localUserRepositoryProvider;

    private Provider<WorldCacheSingleton> worldCacheSingletonProvider;

    private Provider<ILocalNoteRepository> localNoteRepositoryProvider;

    private Provider<ILocalWorldRepository> localWorldRepositoryProvider;

    private Provider<ILocalAvatarRepository> localAvatarRepositoryProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<AppRoomDatabase> appRoomDatabaseProvider;

    /**
     * Assigns each provider field exactly once. Any field passed as an argument to a later
     * assignment must already be set, because Java passes its value at the time of the call.
     */
    private void initialize(final ViewModelFactoryModule viewModelFactoryModuleParam,
        final CoreComponent coreComponentParam, final Application applicationParam) {
      // Every activity, fragment and service factory provider builds a new factory on each get()
      // and caches nothing. Each factory holds only the parent reference, so asking twice yields
      // two separate factories bound to the same component.
      this.loginActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeLoginActivity$LoginActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeLoginActivity$LoginActivitySubcomponent.Factory get() {
          return new LoginActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.authStartActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeAuthStartActivity$AuthStartActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeAuthStartActivity$AuthStartActivitySubcomponent.Factory get() {
          return new AuthStartActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.disclaimerActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeDisclaimerActivity$DisclaimerActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeDisclaimerActivity$DisclaimerActivitySubcomponent.Factory get() {
          return new DisclaimerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.loginCookieActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeSignInCookieActivity$LoginCookieActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeSignInCookieActivity$LoginCookieActivitySubcomponent.Factory get() {
          return new LoginCookieActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.universalContainerActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeUniversalContainerActivity$UniversalContainerActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeUniversalContainerActivity$UniversalContainerActivitySubcomponent.Factory get() {
          return new UniversalContainerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.userProfileActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeUserProfileActivity$UserProfileActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeUserProfileActivity$UserProfileActivitySubcomponent.Factory get() {
          return new UserProfileActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.worldProfileActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeWorldProfileActivity$WorldProfileActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeWorldProfileActivity$WorldProfileActivitySubcomponent.Factory get() {
          return new WorldProfileActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.avatarProfileActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeAvatarActivity$AvatarProfileActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeAvatarActivity$AvatarProfileActivitySubcomponent.Factory get() {
          return new AvatarProfileActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.editAvatarProfileActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeEditAvatarActivity$EditAvatarProfileActivitySubcomponent.Factory>() {
        @Override
        public ActivitiesModule_ContributeEditAvatarActivity$EditAvatarProfileActivitySubcomponent.Factory get() {
          return new EditAvatarProfileActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.blockedByFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeBlockedByFragment$BlockedByFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributeBlockedByFragment$BlockedByFragmentSubcomponent.Factory get() {
          return new BlockedByFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.friendListFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeFriendsFragment$FriendListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributeFriendsFragment$FriendListFragmentSubcomponent.Factory get() {
          return new FriendListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributeSettingsFragment$SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributeSettingsFragment$SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.faqFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesFaqFragment$FaqFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributesFaqFragment$FaqFragmentSubcomponent.Factory get() {
          return new FaqFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.invitesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesInvitesFragment$InvitesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributesInvitesFragment$InvitesFragmentSubcomponent.Factory get() {
          return new InvitesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.markedUserListFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesMarkedUsersFragment$MarkedUserListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributesMarkedUsersFragment$MarkedUserListFragmentSubcomponent.Factory get() {
          return new MarkedUserListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.worldsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesRecentWorldsFragment$WorldsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributesRecentWorldsFragment$WorldsFragmentSubcomponent.Factory get() {
          return new WorldsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.avatarsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesAvatarsFragment$AvatarsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributesAvatarsFragment$AvatarsFragmentSubcomponent.Factory get() {
          return new AvatarsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.favoriteAvatarsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesFavoriteAvatarsFragment$FavoriteAvatarsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributesFavoriteAvatarsFragment$FavoriteAvatarsFragmentSubcomponent.Factory get() {
          return new FavoriteAvatarsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.premiumFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesPremiumFragment$PremiumFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributesPremiumFragment$PremiumFragmentSubcomponent.Factory get() {
          return new PremiumFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.userSearchFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesUserSearchFragment$UserSearchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributesUserSearchFragment$UserSearchFragmentSubcomponent.Factory get() {
          return new UserSearchFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.worldSearchFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_ContributesWorldSearchFragment$WorldSearchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_ContributesWorldSearchFragment$WorldSearchFragmentSubcomponent.Factory get() {
          return new WorldSearchFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.vrcTrackingServiceSubcomponentFactoryProvider = new Provider<ServicesModule_ContributesTrackingService$VrcTrackingServiceSubcomponent.Factory>() {
        @Override
        public ServicesModule_ContributesTrackingService$VrcTrackingServiceSubcomponent.Factory get() {
          return new VrcTrackingServiceSubcomponentFactory(appComponentImpl);
        }
      };
      // These wrappers add no caching of their own. Each get() goes back to CoreComponent, so
      // whether callers share one repository, cache, preferences object or database depends only
      // on how CoreComponent supplies it.
      this.localProfileRepositoryProvider = new LocalProfileRepositoryProvider(coreComponentParam);
      this.appCoroutinesUserApiProvider = new AppCoroutinesUserApiProvider(coreComponentParam);
      this.localPreferencesRepositoryProvider = new LocalPreferencesRepositoryProvider(coreComponentParam);
      // ApiLimiter_Factory.create receives the current value of
      // localPreferencesRepositoryProvider, so that field must be assigned on an earlier line, as
      // it is just above. Moved below this line, the factory would be handed null. DoubleCheck
      // caches the result, so every request through apiLimiterProvider shares one ApiLimiter for
      // the life of this component, created on the first get().
      this.apiLimiterProvider = DoubleCheck.provider(ApiLimiter_Factory.create(localPreferencesRepositoryProvider));
      this.localUserRepositoryProvider = new LocalUserRepositoryProvider(coreComponentParam);
      this.worldCacheSingletonProvider = new WorldCacheSingletonProvider(coreComponentParam);
      this.localNoteRepositoryProvider = new LocalNoteRepositoryProvider(coreComponentParam);
      this.localWorldRepositoryProvider = new LocalWorldRepositoryProvider(coreComponentParam);
      this.localAvatarRepositoryProvider = new LocalAvatarRepositoryProvider(coreComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(coreComponentParam);
      this.appRoomDatabaseProvider = new AppRoomDatabaseProvider(coreComponentParam);
    }

    /**
     * Full injection for VrcApp: sets both the android injector and the settings repository.
     */
    @Override
    public void inject(VrcApp app) {
      injectVrcApp(app);
    }

    /**
     * This overload is chosen whenever the argument's static type is DaggerApplication, even if
     * the object is a VrcApp. It sets only the android injector, so on this path the settings
     * repository stays unset.
     */
    @Override
    public void inject(DaggerApplication instance) {
      injectDaggerApplication(instance);
    }

    /**
     * Sets the android injector first, then the settings repository, and returns the same instance
     * it was given.
     */
    private VrcApp injectVrcApp(VrcApp instance) {
      // Gives the application the injector that serves the activity, fragment and service
      // factories registered in initialize.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // If CoreComponent returns null, checkNotNullFromComponent throws NullPointerException, so a
      // missing preferences repository fails during application injection rather than leaving a
      // null field behind. The repository is read straight from coreComponent, not through
      // localPreferencesRepositoryProvider.
      VrcApp_MembersInjector.injectSettingsRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.localPreferencesRepository()));
      return instance;
    }

    /**
     * Wraps CoreComponent.worldCacheSingleton() as a Provider. Building the wrapper stores only
     * the component reference; the cache is fetched anew on each get().
     */
    private static final class WorldCacheSingletonProvider implements Provider<WorldCacheSingleton> {
      private final CoreComponent coreComponent;

      WorldCacheSingletonProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      /**
       * Throws NullPointerException if CoreComponent returns null, so a null cache is never handed
       * to a dependent.
       */
      @Override
      public WorldCacheSingleton get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.worldCacheSingleton());
      }
    }

    /**
     * Same pattern as WorldCacheSingletonProvider, applied to SharedPreferences from
     * CoreComponent.
     */
    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final CoreComponent coreComponent;

      SharedPreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SharedPreferences get() {
        // A null SharedPreferences from CoreComponent fails here with NullPointerException.
        return Preconditions.checkNotNullFromComponent(coreComponent.sharedPreferences());
      }
    }

    /**
     * Same pattern as WorldCacheSingletonProvider, applied to the local world repository.
     */
    private static final class LocalWorldRepositoryProvider implements Provider<ILocalWorldRepository> {
      private final CoreComponent coreComponent;

      LocalWorldRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ILocalWorldRepository get() {
        // A null repository from CoreComponent fails here with NullPointerException.
        return Preconditions.checkNotNullFromComponent(coreComponent.localWorldRepository());
      }
    }

    /**
     * Same pattern as WorldCacheSingletonProvider, applied to the local user repository.
     */
    private static final class LocalUserRepositoryProvider implements Provider<ILocalUserRepository> {
      private final CoreComponent coreComponent;

      LocalUserRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ILocalUserRepository get() {
        // A null repository from CoreComponent fails here with NullPointerException.
        return Preconditions.checkNotNullFromComponent(coreComponent.localUserRepository());
      }
    }

    /**
     * Sets only the android injector on a DaggerApplication and returns the same instance.
     */
    private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
