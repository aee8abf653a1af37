/*
 * Writes a supplied world cache into the matching field of a marked-user list fragment, which
 * keeps whatever reference is passed.
 */
package com.dalrora.vrctracker.features.worlduserlists.markeduserlist;

import com.dalrora.vrctracker.common.util.WorldCacheSingleton;

public final class MarkedUserListFragment_MembersInjector {
  public static void injectWorldsSingleton(MarkedUserListFragment instance,
      WorldCacheSingleton worldsSingleton) {
    instance.worldsSingleton = worldsSingleton;
  }
}
