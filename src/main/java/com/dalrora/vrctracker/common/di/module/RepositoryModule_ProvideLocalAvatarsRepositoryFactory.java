/*
 * Supplies the ILocalAvatarRepository that RepositoryModule builds over an AvatarDao. The DAO
 * comes from avatarDaoProvider, which is read inside each get(), so the DAO is not looked up until
 * a repository is asked for. The static helper calls the module and rejects a null repository. The
 * factory itself stores nothing but the module and the provider.
 */
package com.dalrora.vrctracker.common.di.module;

import com.dalrora.vrctracker.common.db.dao.AvatarDao;
import com.dalrora.vrctracker.common.repository.avatar.ILocalAvatarRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideLocalAvatarsRepositoryFactory implements Provider<ILocalAvatarRepository> {
  private final RepositoryModule module;

  private final javax.inject.Provider<AvatarDao> avatarDaoProvider;

  public RepositoryModule_ProvideLocalAvatarsRepositoryFactory(RepositoryModule module,
      javax.inject.Provider<AvatarDao> avatarDaoProvider) {
    this.module = module;
    this.avatarDaoProvider = avatarDaoProvider;
  }

  @Override
  public ILocalAvatarRepository get() {
    return provideLocalAvatarsRepository(module, avatarDaoProvider.get());
  }

  public static RepositoryModule_ProvideLocalAvatarsRepositoryFactory create(
      RepositoryModule module, javax.inject.Provider<AvatarDao> avatarDaoProvider) {
    return new RepositoryModule_ProvideLocalAvatarsRepositoryFactory(module, avatarDaoProvider);
  }

  /**
   * Usable without a factory when an AvatarDao is already at hand.
   */
  public static ILocalAvatarRepository provideLocalAvatarsRepository(RepositoryModule instance,
      AvatarDao avatarDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalAvatarsRepository(avatarDao));
  }
}
