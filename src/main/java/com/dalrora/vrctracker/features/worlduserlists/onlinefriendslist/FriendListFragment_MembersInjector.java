/*
 * Sets the world cache field on a friend list fragment from the passed instance, overwriting any
 * reference it already held.
 */
package com.dalrora.vrctracker.features.worlduserlists.onlinefriendslist;

import com.dalrora.vrctracker.common.util.WorldCacheSingleton;

public final class FriendListFragment_MembersInjector {
  public static void injectWorldsSingleton(FriendListFragment instance,
      WorldCacheSingleton worldsSingleton) {
    instance.worldsSingleton = worldsSingleton;
  }
}
