/*
 * Declares the Dagger injector for WorldProfileActivity; the nested Factory creates an injector
 * that fills that activity's injected fields and methods.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.worldprofile.WorldProfileActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeWorldProfileActivity$WorldProfileActivitySubcomponent extends AndroidInjector<WorldProfileActivity> {
  public interface Factory extends AndroidInjector.Factory<WorldProfileActivity> {
  }
}
