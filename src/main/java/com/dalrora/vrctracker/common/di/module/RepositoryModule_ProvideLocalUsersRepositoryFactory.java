/*
 * Supplies the ILocalUserRepository that RepositoryModule builds from a UserDao. get() resolves
 * the DAO through userDaoProvider, then the static helper calls the module and rejects null, so a
 * caller never receives a null repository. The factory keeps no result, so each get() reaches the
 * module again.
 */
package com.dalrora.vrctracker.common.di.module;

import com.dalrora.vrctracker.common.db.dao.UserDao;
import com.dalrora.vrctracker.common.repository.user.ILocalUserRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideLocalUsersRepositoryFactory implements Provider<ILocalUserRepository> {
  private final RepositoryModule module;

  private final javax.inject.Provider<UserDao> userDaoProvider;

  public RepositoryModule_ProvideLocalUsersRepositoryFactory(RepositoryModule module,
      javax.inject.Provider<UserDao> userDaoProvider) {
    this.module = module;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public ILocalUserRepository get() {
    return provideLocalUsersRepository(module, userDaoProvider.get());
  }

  public static RepositoryModule_ProvideLocalUsersRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<UserDao> userDaoProvider) {
    return new RepositoryModule_ProvideLocalUsersRepositoryFactory(module, userDaoProvider);
  }

  /**
   * Static entry point for callers that already hold a UserDao and the module.
   */
  public static ILocalUserRepository provideLocalUsersRepository(RepositoryModule instance,
      UserDao userDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalUsersRepository(userDao));
  }
}
