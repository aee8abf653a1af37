package com.dalrora.vrctracker.di.component;

import com.google.common.collect.ImmutableMap;
import com.dalrora.vrctracker.AuthStartActivity;
import com.dalrora.vrctracker.MainActivity;
import com.dalrora.vrctracker.common.UniversalContainerActivity;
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
import com.dalrora.vrctracker.features.avatars.AvatarProfileActivity;
import com.dalrora.vrctracker.features.avatars.AvatarsFragment;
import com.dalrora.vrctracker.features.avatars.EditAvatarProfileActivity;
import com.dalrora.vrctracker.features.blockedby.BlockedByFragment;
import com.dalrora.vrctracker.features.disclaimer.DisclaimerActivity;
import com.dalrora.vrctracker.features.faq.FaqFragment;
import com.dalrora.vrctracker.features.favorites.FavoriteAvatarsFragment;
import com.dalrora.vrctracker.features.invites.InvitesFragment;
import com.dalrora.vrctracker.features.login.LoginActivity;
import com.dalrora.vrctracker.features.login.LoginCookieActivity;
import com.dalrora.vrctracker.features.premium.PremiumFragment;
import com.dalrora.vrctracker.features.settings.SettingsFragment;
import com.dalrora.vrctracker.features.tracking.VrcTrackingService;
import com.dalrora.vrctracker.features.userprofile.UserProfileActivity;
import com.dalrora.vrctracker.features.worldprofile.WorldProfileActivity;
import com.dalrora.vrctracker.features.worlduserlists.markeduserlist.MarkedUserListFragment;
import com.dalrora.vrctracker.features.worlduserlists.onlinefriendslist.FriendListFragment;
import com.dalrora.vrctracker.features.worlduserlists.usersearch.UserSearchFragment;
import com.dalrora.vrctracker.features.worlduserlists.worldlists.WorldsFragment;
import com.dalrora.vrctracker.features.worlduserlists.worldsearch.WorldSearchFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Root injector wiring for the app: keeps one subcomponent factory provider for each injectable
 * activity, fragment and service, and exposes them to dagger.android as a single class-keyed
 * lookup.
 */
public final class DaggerAppComponent {
  /**
   * Holds the providers as fields so that every injector built from this object shares the same
   * factory providers instead of creating new ones.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each provider below pairs with exactly one key in the class-keyed map. Adding a field
     * without a matching put means that class cannot be injected.
     */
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

    /**
     * Builds a fresh immutable map on every call and reads the provider fields at that moment.
     * Nothing is cached, so each caller gets its own copy.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 23 is 10 activities, 12 fragments and 1 service. It only presizes the
      // builder, so a wrong count costs speed, not correctness. Putting the same class twice makes
      // build() throw, which stops the whole injector from being created. The raw Provider casts
      // are needed because Java generics are invariant: a provider of a specific subcomponent
      // factory is not a provider of AndroidInjector.Factory<?>. They compile as unchecked casts,
      // so a provider whose factory does not match its key fails only at run time.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(23).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AuthStartActivity.class, (Provider) authStartActivitySubcomponentFactoryProvider).put(DisclaimerActivity.class, (Provider) disclaimerActivitySubcomponentFactoryProvider).put(LoginCookieActivity.class, (Provider) loginCookieActivitySubcomponentFactoryProvider).put(UniversalContainerActivity.class, (Provider) universalContainerActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentFactoryProvider).put(WorldProfileActivity.class, (Provider) worldProfileActivitySubcomponentFactoryProvider).put(AvatarProfileActivity.class, (Provider) avatarProfileActivitySubcomponentFactoryProvider).put(EditAvatarProfileActivity.class, (Provider) editAvatarProfileActivitySubcomponentFactoryProvider).put(BlockedByFragment.class, (Provider) blockedByFragmentSubcomponentFactoryProvider).put(FriendListFragment.class, (Provider) friendListFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(FaqFragment.class, (Provider) faqFragmentSubcomponentFactoryProvider).put(InvitesFragment.class, (Provider) invitesFragmentSubcomponentFactoryProvider).put(MarkedUserListFragment.class, (Provider) markedUserListFragmentSubcomponentFactoryProvider).put(WorldsFragment.class, (Provider) worldsFragmentSubcomponentFactoryProvider).put(AvatarsFragment.class, (Provider) avatarsFragmentSubcomponentFactoryProvider).put(FavoriteAvatarsFragment.class, (Provider) favoriteAvatarsFragmentSubcomponentFactoryProvider).put(PremiumFragment.class, (Provider) premiumFragmentSubcomponentFactoryProvider).put(UserSearchFragment.class, (Provider) userSearchFragmentSubcomponentFactoryProvider).put(WorldSearchFragment.class, (Provider) worldSearchFragmentSubcomponentFactoryProvider).put(VrcTrackingService.class, (Provider) vrcTrackingServiceSubcomponentFactoryProvider).build();
    }

    /**
     * Every call returns a new dispatching injector over a newly built map. Callers that want one
     * shared instance must hold on to it themselves.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map holds string-keyed bindings and is always empty here, so every binding
      // comes from the class-keyed map. Lookup uses the exact runtime class of the object being
      // injected, not its superclasses. A subclass of a listed activity or fragment therefore
      // needs its own entry, or inject() throws IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

  }
}
