/*
 * Builds the store's Executor from three inputs: the lock interactor provider, the
 * MainLockRepository and the screen's MainLockArgs. Each is read from its provider on every get
 * call. No scope is recorded, so this factory caches nothing itself, and each get constructs a new
 * Executor.
 */
package ru.gardetra.sbis.login.lock.screens.main.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.contract.LockInteractor;
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockArgs;
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class Executor_Factory implements Factory<Executor> {
  private final Provider<LockInteractor.Provider> interactorProvider;

  private final Provider<MainLockRepository> repositoryProvider;

  private final Provider<MainLockArgs> argsProvider;

  public Executor_Factory(Provider<LockInteractor.Provider> interactorProvider,
      Provider<MainLockRepository> repositoryProvider, Provider<MainLockArgs> argsProvider) {
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public Executor get() {
    // Providers are read left to right in constructor-parameter order, and all three are read
    // before the Executor constructor runs.
    return newInstance(interactorProvider.get(), repositoryProvider.get(), argsProvider.get());
  }

  public static Executor_Factory create(Provider<LockInteractor.Provider> interactorProvider,
      Provider<MainLockRepository> repositoryProvider, Provider<MainLockArgs> argsProvider) {
    return new Executor_Factory(interactorProvider, repositoryProvider, argsProvider);
  }

  /**
   * Static entry point for callers that already hold the three values and skip the providers. The
   * argument order must stay in step with the Executor constructor.
   */
  public static Executor newInstance(LockInteractor.Provider interactor,
      MainLockRepository repository, MainLockArgs argsProvider) {
    return new Executor(interactor, repository, argsProvider);
  }
}
