/*
 * Declares the Dagger injector for AvatarProfileActivity; the nested Factory creates an injector
 * that fills that activity's injected fields and methods.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.avatars.AvatarProfileActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeAvatarActivity$AvatarProfileActivitySubcomponent extends AndroidInjector<AvatarProfileActivity> {
  public interface Factory extends AndroidInjector.Factory<AvatarProfileActivity> {
  }
}
