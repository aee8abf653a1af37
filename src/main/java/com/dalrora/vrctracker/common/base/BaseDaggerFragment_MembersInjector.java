/*
 * Writes a ViewModelProvider.Factory into a BaseDaggerFragment's viewModelFactory field, with no
 * null check.
 */
package com.dalrora.vrctracker.common.base;

import androidx.lifecycle.ViewModelProvider;

public final class BaseDaggerFragment_MembersInjector {
  public static void injectViewModelFactory(BaseDaggerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
