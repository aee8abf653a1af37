/*
 * Declares the Dagger injector for UserProfileActivity; its nested Factory creates an injector
 * that fills the activity's injected fields and methods.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.userprofile.UserProfileActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeUserProfileActivity$UserProfileActivitySubcomponent extends AndroidInjector<UserProfileActivity> {
  public interface Factory extends AndroidInjector.Factory<UserProfileActivity> {
  }
}
