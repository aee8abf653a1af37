/*
 * Declares the Dagger Android subcomponent that injects a SendMessageActivity, and the factory
 * type that creates it.
 */
package com.dalrora.vrctracker.di.module;

import com.dalrora.vrctracker.features.sendmessage.SendMessageActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeSendMessageActivity$SendMessageActivitySubcomponent extends AndroidInjector<SendMessageActivity> {
  interface Factory extends AndroidInjector.Factory<SendMessageActivity> {}
}
