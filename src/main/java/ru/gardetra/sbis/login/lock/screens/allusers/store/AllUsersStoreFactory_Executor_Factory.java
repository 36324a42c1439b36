/*
 * Produces AllUsersStoreFactory.Executor instances from a MainLockRepository and a list of User,
 * resolving both providers on every get() call, so each call yields a new executor. The list type
 * matches what AllUsersModule_ProvideScreenArgsFactory supplies, and the executor type matches
 * what AllUsersStoreFactory_Factory consumes.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockRepository;
import ru.gardetra.sbis.verification_decl.login.User;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllUsersStoreFactory_Executor_Factory implements Factory<AllUsersStoreFactory.Executor> {
  private final Provider<MainLockRepository> repositoryProvider;

  private final Provider<List<User>> usersProvider;

  public AllUsersStoreFactory_Executor_Factory(Provider<MainLockRepository> repositoryProvider,
      Provider<List<User>> usersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.usersProvider = usersProvider;
  }

  @Override
  public AllUsersStoreFactory.Executor get() {
    return newInstance(repositoryProvider.get(), usersProvider.get());
  }

  public static AllUsersStoreFactory_Executor_Factory create(
      Provider<MainLockRepository> repositoryProvider, Provider<List<User>> usersProvider) {
    return new AllUsersStoreFactory_Executor_Factory(repositoryProvider, usersProvider);
  }

  public static AllUsersStoreFactory.Executor newInstance(MainLockRepository repository,
      List<User> users) {
    // Executor is nested in AllUsersStoreFactory, and its constructor takes the repository first
    // and the user list second.
    return new AllUsersStoreFactory.Executor(repository, users);
  }
}
