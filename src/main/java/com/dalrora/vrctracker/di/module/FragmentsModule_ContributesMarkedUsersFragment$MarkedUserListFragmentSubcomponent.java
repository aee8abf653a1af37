/*
 * Declares the Dagger injector for MarkedUserListFragment; the nested Factory creates an injector
 * that fills that fragment's injected fields and methods.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.worlduserlists.markeduserlist.MarkedUserListFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributesMarkedUsersFragment$MarkedUserListFragmentSubcomponent extends AndroidInjector<MarkedUserListFragment> {
  public interface Factory extends AndroidInjector.Factory<MarkedUserListFragment> {
  }
}
