/*
 * Assigns the profile repository and the AuthManager directly to AuthStartActivity's fields. Each
 * static method sets one field and does nothing else, so both have to be called before the
 * activity uses those fields.
 */
package com.dalrora.vrctracker;

import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository;
import com.dalrora.vrctracker.common.util.AuthManager;

public final class AuthStartActivity_MembersInjector {
  public static void injectLocalProfileRepository(AuthStartActivity instance,
      ILocalProfileRepository localProfileRepository) {
    instance.localProfileRepository = localProfileRepository;
  }

  public static void injectAuthManager(AuthStartActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
