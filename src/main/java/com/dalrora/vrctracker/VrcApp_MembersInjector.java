/*
 * Writes the given preferences repository straight into VrcApp's settingsRepository field,
 * replacing any value already there.
 */
package com.dalrora.vrctracker;

import com.dalrora.vrctracker.common.repository.settings.ILocalPreferencesRepository;

public final class VrcApp_MembersInjector {
  public static void injectSettingsRepository(VrcApp instance,
      ILocalPreferencesRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
