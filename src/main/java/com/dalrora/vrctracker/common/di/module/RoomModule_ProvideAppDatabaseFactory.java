/*
 * Supplies the AppRoomDatabase that RoomModule builds from a Context. get() reads the Context from
 * contextProvider, then the static helper calls the module and throws on null. This class keeps no
 * database instance, so each get() calls the module method again.
 */
package com.dalrora.vrctracker.common.di.module;

import android.content.Context;

import com.dalrora.vrctracker.common.db.AppRoomDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideAppDatabaseFactory implements Provider<AppRoomDatabase> {
  private final RoomModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public RoomModule_ProvideAppDatabaseFactory(RoomModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppRoomDatabase get() {
    // The Context is resolved here, on every call, rather than when the factory is built.
    return provideAppDatabase(module, contextProvider.get());
  }

  public static RoomModule_ProvideAppDatabaseFactory create(RoomModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new RoomModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppRoomDatabase provideAppDatabase(RoomModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
