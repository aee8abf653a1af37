/*
 * Declares the Dagger injector for DisclaimerActivity; its nested Factory creates an injector that
 * fills the activity's injected fields and methods.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.disclaimer.DisclaimerActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeDisclaimerActivity$DisclaimerActivitySubcomponent extends AndroidInjector<DisclaimerActivity> {
  public interface Factory extends AndroidInjector.Factory<DisclaimerActivity> {
  }
}
