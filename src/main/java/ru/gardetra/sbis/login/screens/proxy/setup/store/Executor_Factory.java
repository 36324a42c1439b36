/*
 * Builds an Executor around a ProxySetupRepository for Dagger. get pulls a repository from the
 * provider on every call, so whether executors share one repository depends on what that provider
 * returns.
 */
package ru.gardetra.sbis.login.screens.proxy.setup.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.proxy.setup.data.ProxySetupRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Executor_Factory implements Factory<Executor> {
  private final Provider<ProxySetupRepository> repositoryProvider;

  public Executor_Factory(Provider<ProxySetupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Executor get() {
    return newInstance(repositoryProvider.get());
  }

  public static Executor_Factory create(Provider<ProxySetupRepository> repositoryProvider) {
    return new Executor_Factory(repositoryProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold a repository.
   */
  public static Executor newInstance(ProxySetupRepository repository) {
    return new Executor(repository);
  }
}
