/*
 * Gives an AvatarProfileActivity its local preferences repository by assigning the field directly,
 * so that field cannot be private.
 */
package com.dalrora.vrctracker.features.avatars;

import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;

public final class AvatarProfileActivity_MembersInjector {
  public static void injectLocalPreferencesRepository(AvatarProfileActivity instance,
      ILocalPreferencesRepository localPreferencesRepository) {
    instance.localPreferencesRepository = localPreferencesRepository;
  }
}
