/*
 * Declares the Dagger injector for SettingsFragment; its nested Factory creates an injector that
 * fills the fragment's injected fields and methods.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.settings.SettingsFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributeSettingsFragment$SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
  public interface Factory extends AndroidInjector.Factory<SettingsFragment> {
  }
}
