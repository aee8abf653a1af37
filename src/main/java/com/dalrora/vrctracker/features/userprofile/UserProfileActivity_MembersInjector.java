/*
 * Assigns a preferences repository, a profile repository and a world cache to the fields of a
 * given profile activity, one static method per field. The methods share no state and can run in
 * any order.
 */
package com.dalrora.vrctracker.features.userprofile;

import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository;
import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;
import com.dalrora.vrctracker.common.util.WorldCacheSingleton;

public final class UserProfileActivity_MembersInjector {
  public static void injectLocalPreferencesRepository(UserProfileActivity instance,
      ILocalPreferencesRepository localPreferencesRepository) {
    instance.localPreferencesRepository = localPreferencesRepository;
  }

  public static void injectLocalProfileRepository(UserProfileActivity instance,
      ILocalProfileRepository localProfileRepository) {
    instance.localProfileRepository = localProfileRepository;
  }

  public static void injectWorldsSingleton(UserProfileActivity instance,
      WorldCacheSingleton worldsSingleton) {
    instance.worldsSingleton = worldsSingleton;
  }
}
