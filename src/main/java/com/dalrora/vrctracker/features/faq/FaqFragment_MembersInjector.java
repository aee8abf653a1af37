/*
 * Assigns the given SharedPreferences straight to a FaqFragment's sharedPreferences field.
 */
package com.dalrora.vrctracker.features.faq;

import android.content.SharedPreferences;

public final class FaqFragment_MembersInjector {
  public static void injectSharedPreferences(FaqFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
