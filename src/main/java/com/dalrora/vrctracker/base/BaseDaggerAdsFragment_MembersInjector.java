/*
 * Stores the preferences repository in BaseDaggerAdsFragment's field. Because the method takes the
 * base type, it works for any subclass of that fragment as well.
 */
package com.dalrora.vrctracker.base;

import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;

public final class BaseDaggerAdsFragment_MembersInjector {
  public static void injectLocalPreferencesRepository(BaseDaggerAdsFragment instance,
      ILocalPreferencesRepository localPreferencesRepository) {
    instance.localPreferencesRepository = localPreferencesRepository;
  }
}
