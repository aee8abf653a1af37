/*
 * Declares the Dagger injector for FavoriteAvatarsFragment; the nested Factory creates an injector
 * that fills that fragment's injected fields and methods.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.favorites.FavoriteAvatarsFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributesFavoriteAvatarsFragment$FavoriteAvatarsFragmentSubcomponent extends AndroidInjector<FavoriteAvatarsFragment> {
  public interface Factory extends AndroidInjector.Factory<FavoriteAvatarsFragment> {
  }
}
