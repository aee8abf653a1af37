/*
 * Assigns the local profile repository to an AvatarsFragment by writing its field directly, with
 * no null check.
 */
package com.dalrora.vrctracker.features.avatars;

import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository;

public final class AvatarsFragment_MembersInjector {
  public static void injectLocalProfileRepository(AvatarsFragment instance,
      ILocalProfileRepository localProfileRepository) {
    instance.localProfileRepository = localProfileRepository;
  }
}
