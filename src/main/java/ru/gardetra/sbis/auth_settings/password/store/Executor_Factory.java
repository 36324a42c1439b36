/*
 * Supplies an Executor to Dagger by resolving a ChangeCredsRepository provider and handing the
 * result to the Executor constructor.
 */
package ru.gardetra.sbis.auth_settings.password.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.password.data.ChangeCredsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Executor_Factory implements Factory<Executor> {
  private final Provider<ChangeCredsRepository> repositoryProvider;

  public Executor_Factory(Provider<ChangeCredsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Executor get() {
    // Each get asks the repository provider again and builds a new Executor, so any sharing
    // depends on the provider's own scope.
    return newInstance(repositoryProvider.get());
  }

  public static Executor_Factory create(Provider<ChangeCredsRepository> repositoryProvider) {
    return new Executor_Factory(repositoryProvider);
  }

  public static Executor newInstance(ChangeCredsRepository repository) {
    return new Executor(repository);
  }
}
