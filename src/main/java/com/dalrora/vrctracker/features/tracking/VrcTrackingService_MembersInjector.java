/*
 * Static setters that place a coroutines user API and a friend-tracking view model into the fields
 * of an existing tracking service instance.
 */
package com.dalrora.vrctracker.features.tracking;

import com.dalrora.tracking.FriendTrackingViewModel;
import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;

public final class VrcTrackingService_MembersInjector {
  public static void injectCoroutinesUserApi(VrcTrackingService instance,
      AppCoroutinesUserApi coroutinesUserApi) {
    instance.coroutinesUserApi = coroutinesUserApi;
  }

  public static void injectViewModel(VrcTrackingService instance,
      FriendTrackingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
