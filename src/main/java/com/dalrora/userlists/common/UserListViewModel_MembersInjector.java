/*
 * Assigns worldsSingleton on an already constructed UserListViewModel, so subtype factories can
 * fill that field afterwards.
 */
package com.dalrora.userlists.common;

import com.dalrora.vrctracker.common.util.WorldCacheSingleton;

public final class UserListViewModel_MembersInjector {
  public static void injectWorldsSingleton(UserListViewModel instance,
      WorldCacheSingleton worldsSingleton) {
    instance.worldsSingleton = worldsSingleton;
  }
}
