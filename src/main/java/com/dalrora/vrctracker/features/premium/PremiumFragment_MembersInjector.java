/*
 * Writes the given SharedPreferences into a PremiumFragment's field with no checks.
 */
package com.dalrora.vrctracker.features.premium;

import android.content.SharedPreferences;

public final class PremiumFragment_MembersInjector {
  public static void injectSharedPreferences(PremiumFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
