/*
 * Declares the Dagger injector for MainActivity; its nested Factory creates the injector filling
 * the activity's injected members.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.MainActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent extends AndroidInjector<MainActivity> {
  public interface Factory extends AndroidInjector.Factory<MainActivity> {
  }
}
