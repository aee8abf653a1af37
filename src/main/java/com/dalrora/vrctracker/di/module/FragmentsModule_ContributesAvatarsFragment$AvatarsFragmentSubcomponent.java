/*
 * Declares the Dagger injector for AvatarsFragment; its nested Factory creates an injector filling
 * the fragment's injected members.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.avatars.AvatarsFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributesAvatarsFragment$AvatarsFragmentSubcomponent extends AndroidInjector<AvatarsFragment> {
  public interface Factory extends AndroidInjector.Factory<AvatarsFragment> {
  }
}
