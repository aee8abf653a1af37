/*
 * Declares the Dagger injector for BlockedByFragment; its nested Factory creates an injector that
 * fills the fragment's injected fields and methods.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.blockedby.BlockedByFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributeBlockedByFragment$BlockedByFragmentSubcomponent extends AndroidInjector<BlockedByFragment> {
  public interface Factory extends AndroidInjector.Factory<BlockedByFragment> {
  }
}
