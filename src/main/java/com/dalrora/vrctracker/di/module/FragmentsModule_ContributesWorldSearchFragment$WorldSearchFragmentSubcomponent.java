/*
 * Declares the Dagger injector for WorldSearchFragment; the nested Factory creates an injector
 * that fills that fragment's injected fields and methods.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.worlduserlists.worldsearch.WorldSearchFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributesWorldSearchFragment$WorldSearchFragmentSubcomponent extends AndroidInjector<WorldSearchFragment> {
  public interface Factory extends AndroidInjector.Factory<WorldSearchFragment> {
  }
}
