/*
 * Stores the given AuthManager in MainActivity's authManager field as it is, with no null check.
 */
package com.dalrora.vrctracker;

import com.dalrora.vrctracker.common.util.AuthManager;

public final class MainActivity_MembersInjector {
  public static void injectAuthManager(MainActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
