/*
 * Declares the Dagger injector for InvitesFragment; its nested Factory creates an injector filling
 * the fragment's injected fields and methods.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.invites.InvitesFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributesInvitesFragment$InvitesFragmentSubcomponent extends AndroidInjector<InvitesFragment> {
  public interface Factory extends AndroidInjector.Factory<InvitesFragment> {
  }
}
