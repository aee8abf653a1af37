/*
 * Writes a world cache and a preferences repository into the fields of a user search fragment
 * through two independent static methods that can be called in either order.
 */
package com.dalrora.vrctracker.features.worlduserlists.usersearch;

import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;
import com.dalrora.vrctracker.common.util.WorldCacheSingleton;

public final class UserSearchFragment_MembersInjector {
  public static void injectWorldsSingleton(UserSearchFragment instance,
      WorldCacheSingleton worldsSingleton) {
    instance.worldsSingleton = worldsSingleton;
  }

  public static void injectLocalPreferencesRepository(UserSearchFragment instance,
      ILocalPreferencesRepository localPreferencesRepository) {
    instance.localPreferencesRepository = localPreferencesRepository;
  }
}
