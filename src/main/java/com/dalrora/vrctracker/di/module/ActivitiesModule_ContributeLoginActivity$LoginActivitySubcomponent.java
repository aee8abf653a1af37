/*
 * Declares the Dagger injector for LoginActivity; its nested Factory creates an injector that
 * fills the activity's injected fields and methods.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.login.LoginActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeLoginActivity$LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
  public interface Factory extends AndroidInjector.Factory<LoginActivity> {
  }
}
