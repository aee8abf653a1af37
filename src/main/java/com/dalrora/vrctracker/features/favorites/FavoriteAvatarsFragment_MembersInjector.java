/*
 * Assigns the local profile repository straight into a FavoriteAvatarsFragment field, overwriting
 * whatever value it held.
 */
package com.dalrora.vrctracker.features.favorites;

import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository;

public final class FavoriteAvatarsFragment_MembersInjector {
  public static void injectLocalProfileRepository(FavoriteAvatarsFragment instance,
      ILocalProfileRepository localProfileRepository) {
    instance.localProfileRepository = localProfileRepository;
  }
}
