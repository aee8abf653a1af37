/*
 * Declares the Dagger injector for UniversalContainerActivity; the nested Factory creates an
 * injector that fills that activity's injected fields and methods.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.common.UniversalContainerActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeUniversalContainerActivity$UniversalContainerActivitySubcomponent extends AndroidInjector<UniversalContainerActivity> {
  public interface Factory extends AndroidInjector.Factory<UniversalContainerActivity> {
  }
}
