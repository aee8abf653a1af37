/*
 * Declares the Dagger injector for VrcTrackingService; its nested Factory creates an injector that
 * fills the service's injected fields and methods.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.tracking.VrcTrackingService;

import dagger.android.AndroidInjector;

public interface ServicesModule_ContributesTrackingService$VrcTrackingServiceSubcomponent extends AndroidInjector<VrcTrackingService> {
  public interface Factory extends AndroidInjector.Factory<VrcTrackingService> {
  }
}
