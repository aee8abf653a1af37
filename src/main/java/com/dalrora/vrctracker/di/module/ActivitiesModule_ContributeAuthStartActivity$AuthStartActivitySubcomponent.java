/*
 * Declares the Dagger injector for AuthStartActivity, whose nested Factory creates the injector
 * that fills the activity's injected members.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.AuthStartActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeAuthStartActivity$AuthStartActivitySubcomponent extends AndroidInjector<AuthStartActivity> {
  public interface Factory extends AndroidInjector.Factory<AuthStartActivity> {
  }
}
