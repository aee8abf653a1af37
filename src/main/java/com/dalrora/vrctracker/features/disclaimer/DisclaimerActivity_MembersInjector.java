/*
 * Gives a DisclaimerActivity its local profile repository by assigning the field directly; the
 * caller supplies the instance.
 */
package com.dalrora.vrctracker.features.disclaimer;

import com.dalrora.vrctracker.common.repository.profile.ILocalProfileRepository;

public final class DisclaimerActivity_MembersInjector {
  public static void injectLocalProfileRepository(DisclaimerActivity instance,
      ILocalProfileRepository localProfileRepository) {
    instance.localProfileRepository = localProfileRepository;
  }
}
