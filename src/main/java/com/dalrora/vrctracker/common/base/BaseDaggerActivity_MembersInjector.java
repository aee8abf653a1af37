/*
 * Static helpers that write a SharedPreferences instance and a ViewModelProvider.Factory into the
 * matching fields of a BaseDaggerActivity, one field per call, with no null check.
 */
package com.dalrora.vrctracker.common.base;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

public final class BaseDaggerActivity_MembersInjector {
  public static void injectSharedPreferences(BaseDaggerActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectViewModelFactory(BaseDaggerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
