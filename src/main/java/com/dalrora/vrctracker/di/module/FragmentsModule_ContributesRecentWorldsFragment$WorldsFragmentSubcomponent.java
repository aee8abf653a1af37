/*
 * Declares the Dagger injector for WorldsFragment; its nested Factory creates an injector that
 * fills the fragment's injected fields and methods.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.worlduserlists.worldlists.WorldsFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributesRecentWorldsFragment$WorldsFragmentSubcomponent extends AndroidInjector<WorldsFragment> {
  public interface Factory extends AndroidInjector.Factory<WorldsFragment> {
  }
}
