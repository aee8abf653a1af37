/*
 * Builds SendMessageViewModel instances through the Dagger Provider interface. create wraps a
 * provider of AppCoroutinesUserApi, and each get call takes one API value from it and hands it to
 * newInstance, which calls the constructor.
 */
package com.dalrora.sendmessage;

import com.dalrora.vrctracker.common.api.AppCoroutinesUserApi;

import dagger.internal.Provider;

public final class SendMessageViewModel_Factory implements Provider {
  private final javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider;

  public SendMessageViewModel_Factory(javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider) {
    this.coroutinesUserApiProvider = coroutinesUserApiProvider;
  }

  @Override
  public SendMessageViewModel get() {
    // The provider is asked on every call, and get never caches the view model itself.
    return newInstance(coroutinesUserApiProvider.get());
  }

  public static SendMessageViewModel_Factory create(
      javax.inject.Provider<AppCoroutinesUserApi> coroutinesUserApiProvider) {
    return new SendMessageViewModel_Factory(coroutinesUserApiProvider);
  }

  public static SendMessageViewModel newInstance(AppCoroutinesUserApi coroutinesUserApi) {
    return new SendMessageViewModel(coroutinesUserApi);
  }
}
