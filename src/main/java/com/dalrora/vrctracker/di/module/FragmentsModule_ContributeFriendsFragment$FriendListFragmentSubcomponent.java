/*
 * Declares the Dagger injector for FriendListFragment; the nested Factory creates an injector that
 * fills that fragment's injected fields and methods.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.worlduserlists.onlinefriendslist.FriendListFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributeFriendsFragment$FriendListFragmentSubcomponent extends AndroidInjector<FriendListFragment> {
  public interface Factory extends AndroidInjector.Factory<FriendListFragment> {
  }
}
