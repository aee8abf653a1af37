/*
 * Produces SettingsViewModel instances from five providers: the Room database and the local
 * avatar, user, note and world repositories. The constructor and create only store the providers,
 * so nothing is resolved until get(). get() fetches one value from each provider and passes them
 * to newInstance, which calls the view model constructor. newInstance can also be called directly
 * when all five dependencies are already built.
 */
package com.dalrora.vrctracker.features.settings;

import com.dalrora.vrctracker.common.db.AppRoomDatabase;
import com.dalrora.vrctracker.common.repository.avatar.ILocalAvatarRepository;
import com.dalrora.vrctracker.common.repository.note.ILocalNoteRepository;
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository;
import com.dalrora.vrctracker.common.repository.world.ILocalWorldRepository;

import dagger.internal.Provider;

public final class SettingsViewModel_Factory implements Provider {
  /**
   * Unlike the other four fields, this provider yields the database rather than a repository.
   */
  private final javax.inject.Provider<AppRoomDatabase> roomDatabaseProvider;

  private final javax.inject.Provider<ILocalAvatarRepository> localAvatarRepositoryProvider;

  private final javax.inject.Provider<ILocalUserRepository> userRepositoryProvider;

  private final javax.inject.Provider<ILocalNoteRepository> noteRepositoryProvider;

  private final javax.inject.Provider<ILocalWorldRepository> worldRepositoryProvider;

  /**
   * Parameter order is the same here, in create and in newInstance. Adding a dependency means
   * changing all three plus get(), keeping that order.
   */
  public SettingsViewModel_Factory(javax.inject.Provider<AppRoomDatabase> roomDatabaseProvider,
      javax.inject.Provider<ILocalAvatarRepository> localAvatarRepositoryProvider,
      javax.inject.Provider<ILocalUserRepository> userRepositoryProvider,
      javax.inject.Provider<ILocalNoteRepository> noteRepositoryProvider,
      javax.inject.Provider<ILocalWorldRepository> worldRepositoryProvider) {
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.localAvatarRepositoryProvider = localAvatarRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.worldRepositoryProvider = worldRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Calls the five providers in the order database, avatar, user, note, world, and builds a new
    // view model each time.
    return newInstance(roomDatabaseProvider.get(), localAvatarRepositoryProvider.get(), userRepositoryProvider.get(), noteRepositoryProvider.get(), worldRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      javax.inject.Provider<AppRoomDatabase> roomDatabaseProvider,
      javax.inject.Provider<ILocalAvatarRepository> localAvatarRepositoryProvider,
      javax.inject.Provider<ILocalUserRepository> userRepositoryProvider,
      javax.inject.Provider<ILocalNoteRepository> noteRepositoryProvider,
      javax.inject.Provider<ILocalWorldRepository> worldRepositoryProvider) {
    return new SettingsViewModel_Factory(roomDatabaseProvider, localAvatarRepositoryProvider, userRepositoryProvider, noteRepositoryProvider, worldRepositoryProvider);
  }

  public static SettingsViewModel newInstance(AppRoomDatabase roomDatabase,
      ILocalAvatarRepository localAvatarRepository, ILocalUserRepository userRepository,
      ILocalNoteRepository noteRepository, ILocalWorldRepository worldRepository) {
    return new SettingsViewModel(roomDatabase, localAvatarRepository, userRepository, noteRepository, worldRepository);
  }
}
