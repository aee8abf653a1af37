/*
 * Declares the Dagger injector for PremiumFragment; its nested Factory creates an injector filling
 * the fragment's injected fields and methods.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.premium.PremiumFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributesPremiumFragment$PremiumFragmentSubcomponent extends AndroidInjector<PremiumFragment> {
  public interface Factory extends AndroidInjector.Factory<PremiumFragment> {
  }
}
