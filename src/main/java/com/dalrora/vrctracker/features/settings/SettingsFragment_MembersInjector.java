/*
 * Sets two fields on a SettingsFragment, the local preferences repository and SharedPreferences.
 * Each has its own static method that assigns directly. The two calls are independent and can run
 * in either order.
 */
package com.dalrora.vrctracker.features.settings;

import android.content.SharedPreferences;

import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;

public final class SettingsFragment_MembersInjector {
  public static void injectLocalPreferencesRepository(SettingsFragment instance,
      ILocalPreferencesRepository localPreferencesRepository) {
    instance.localPreferencesRepository = localPreferencesRepository;
  }

  public static void injectSharedPreferences(SettingsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
