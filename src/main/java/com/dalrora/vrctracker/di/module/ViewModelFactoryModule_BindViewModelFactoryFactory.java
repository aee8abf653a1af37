/*
 * Supplies a ViewModelProvider.Factory to the Dagger graph. Each get() call fetches the map from
 * ViewModel class to its provider and passes it, with the module, to the static
 * bindViewModelFactory helper. That helper delegates to the module and rejects a null result.
 */
package com.dalrora.vrctracker.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class ViewModelFactoryModule_BindViewModelFactoryFactory implements Provider {
  private final ViewModelFactoryModule module;

  private final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  public ViewModelFactoryModule_BindViewModelFactoryFactory(ViewModelFactoryModule module,
      javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.module = module;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The map is requested again on every call and nothing is cached here, so each call yields
    // whatever factory the module builds from the current map.
    return bindViewModelFactory(module, creatorsProvider.get());
  }

  public static ViewModelFactoryModule_BindViewModelFactoryFactory create(
      ViewModelFactoryModule module,
      javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelFactoryModule_BindViewModelFactoryFactory(module, creatorsProvider);
  }

  public static ViewModelProvider.Factory bindViewModelFactory(ViewModelFactoryModule instance,
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.bindViewModelFactory(creators));
  }
}
