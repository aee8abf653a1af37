/*
 * Hands a preferences repository to a world profile activity by writing it into the activity's
 * field as given, null included.
 */
package com.dalrora.vrctracker.features.worldprofile;

import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;

public final class WorldProfileActivity_MembersInjector {
  public static void injectLocalPreferencesRepository(WorldProfileActivity instance,
      ILocalPreferencesRepository localPreferencesRepository) {
    instance.localPreferencesRepository = localPreferencesRepository;
  }
}
