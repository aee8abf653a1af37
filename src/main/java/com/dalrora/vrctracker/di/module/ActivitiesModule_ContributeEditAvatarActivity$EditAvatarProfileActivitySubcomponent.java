/*
 * Declares the Dagger injector for EditAvatarProfileActivity; the nested Factory creates an
 * injector that fills the activity's injected fields and methods.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.avatars.EditAvatarProfileActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeEditAvatarActivity$EditAvatarProfileActivitySubcomponent extends AndroidInjector<EditAvatarProfileActivity> {
  public interface Factory extends AndroidInjector.Factory<EditAvatarProfileActivity> {
  }
}
