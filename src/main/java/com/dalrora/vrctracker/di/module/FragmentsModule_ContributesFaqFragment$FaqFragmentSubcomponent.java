/*
 * Declares the Dagger injector for FaqFragment; its nested Factory creates the injector filling
 * the fragment's injected members.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.faq.FaqFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributesFaqFragment$FaqFragmentSubcomponent extends AndroidInjector<FaqFragment> {
  public interface Factory extends AndroidInjector.Factory<FaqFragment> {
  }
}
