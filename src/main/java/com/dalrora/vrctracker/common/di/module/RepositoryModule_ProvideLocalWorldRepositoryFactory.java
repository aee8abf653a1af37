/*
 * Supplies the ILocalWorldRepository that RepositoryModule builds on a WorldDao. Inside each
 * get(), the DAO is read from worldDaoProvider and passed to the static helper. The module's
 * result is checked for null before it is returned.
 */
package com.dalrora.vrctracker.common.di.module;

import com.dalrora.vrctracker.common.db.dao.WorldDao;
import com.dalrora.vrctracker.common.repository.world.ILocalWorldRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideLocalWorldRepositoryFactory implements Provider<ILocalWorldRepository> {
  private final RepositoryModule module;

  /**
   * Kept as a provider so the WorldDao is resolved only when get() runs.
   */
  private final javax.inject.Provider<WorldDao> worldDaoProvider;

  public RepositoryModule_ProvideLocalWorldRepositoryFactory(RepositoryModule module,
      javax.inject.Provider<WorldDao> worldDaoProvider) {
    this.module = module;
    this.worldDaoProvider = worldDaoProvider;
  }

  @Override
  public ILocalWorldRepository get() {
    return provideLocalWorldRepository(module, worldDaoProvider.get());
  }

  public static RepositoryModule_ProvideLocalWorldRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<WorldDao> worldDaoProvider) {
    return new RepositoryModule_ProvideLocalWorldRepositoryFactory(module, worldDaoProvider);
  }

  public static ILocalWorldRepository provideLocalWorldRepository(RepositoryModule instance,
      WorldDao worldDao) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalWorldRepository(worldDao));
  }
}
