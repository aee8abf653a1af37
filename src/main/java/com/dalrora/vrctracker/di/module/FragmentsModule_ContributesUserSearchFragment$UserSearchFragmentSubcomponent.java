/*
 * Declares the Dagger injector for UserSearchFragment; the nested Factory creates an injector that
 * fills that fragment's injected fields and methods.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.worlduserlists.usersearch.UserSearchFragment;

import dagger.android.AndroidInjector;

public interface FragmentsModule_ContributesUserSearchFragment$UserSearchFragmentSubcomponent extends AndroidInjector<UserSearchFragment> {
  public interface Factory extends AndroidInjector.Factory<UserSearchFragment> {
  }
}
