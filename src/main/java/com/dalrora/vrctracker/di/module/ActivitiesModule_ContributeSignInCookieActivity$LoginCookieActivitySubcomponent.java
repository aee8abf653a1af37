/*
 * Declares the Dagger injector for LoginCookieActivity; its nested Factory creates an injector
 * that fills the activity's injected fields and methods.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.login.LoginCookieActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeSignInCookieActivity$LoginCookieActivitySubcomponent extends AndroidInjector<LoginCookieActivity> {
  public interface Factory extends AndroidInjector.Factory<LoginCookieActivity> {
  }
}
