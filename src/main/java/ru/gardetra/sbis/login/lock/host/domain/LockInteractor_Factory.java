/*
 * Assembles a LockInteractor from seven dependencies, each pulled from its own provider: a
 * provider type from the login contract, a coroutine scope, a lock-screen service holder, the
 * activity collector, dispatchers, the FilterProvider that FilterProvider_Factory builds, and lock
 * storage. create wraps the providers in a factory, get resolves them all and hands them to
 * newInstance, and newInstance is the only place that calls the constructor. The scope metadata
 * records PerApp, but this class keeps no instance of its own, so every get() call constructs a
 * new LockInteractor.
 */
package ru.gardetra.sbis.login.lock.host.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.lock_screen.generated.ILockScreen;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.lock.data.LockStorage;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata("ru.gardetra.sbis.login.lock.di.modules.MainScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LockInteractor_Factory implements Factory<LockInteractor> {
  // The type is written out in full because the simple name LockInteractor in this package means
  // the local class that newInstance returns, not the contract's interface whose nested Provider
  // is needed here.
  private final Provider<ru.gardetra.sbis.login.common.contract.LockInteractor.Provider> interactorProvider;

  private final Provider<CoroutineScope> scopeProvider;

  // The field holds a DependencyProvider that wraps ILockScreen rather than the service itself,
  // and that wrapper is what reaches the constructor.
  private final Provider<DependencyProvider<ILockScreen>> lockServiceProvider;

  private final Provider<ActivityCollectorImpl> activityCollectorImplProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<FilterProvider> filtersProvider;

  private final Provider<LockStorage> storageProvider;

  public LockInteractor_Factory(
      Provider<ru.gardetra.sbis.login.common.contract.LockInteractor.Provider> interactorProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<DependencyProvider<ILockScreen>> lockServiceProvider,
      Provider<ActivityCollectorImpl> activityCollectorImplProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<FilterProvider> filtersProvider,
      Provider<LockStorage> storageProvider) {
    // The constructor only stores the providers and calls none of them before get(), so building
    // the factory resolves nothing.
    this.interactorProvider = interactorProvider;
    this.scopeProvider = scopeProvider;
    this.lockServiceProvider = lockServiceProvider;
    this.activityCollectorImplProvider = activityCollectorImplProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.filtersProvider = filtersProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public LockInteractor get() {
    // The seven providers are called in constructor-argument order on every call, so any side
    // effects of their get() happen in that order.
    return newInstance(interactorProvider.get(), scopeProvider.get(), lockServiceProvider.get(), activityCollectorImplProvider.get(), dispatchersProvider.get(), filtersProvider.get(), storageProvider.get());
  }

  public static LockInteractor_Factory create(
      Provider<ru.gardetra.sbis.login.common.contract.LockInteractor.Provider> interactorProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<DependencyProvider<ILockScreen>> lockServiceProvider,
      Provider<ActivityCollectorImpl> activityCollectorImplProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<FilterProvider> filtersProvider,
      Provider<LockStorage> storageProvider) {
    // This does the same as the constructor and is kept as a static entry point with the same
    // parameter order.
    return new LockInteractor_Factory(interactorProvider, scopeProvider, lockServiceProvider, activityCollectorImplProvider, dispatchersProvider, filtersProvider, storageProvider);
  }

  // Builds without providers. The argument order must match LockInteractor's constructor:
  // interactor, scope, lockService, activityCollectorImpl, dispatchers, filters, storage.
  public static LockInteractor newInstance(
      ru.gardetra.sbis.login.common.contract.LockInteractor.Provider interactor,
      CoroutineScope scope, DependencyProvider<ILockScreen> lockService,
      ActivityCollectorImpl activityCollectorImpl, DispatcherProvider dispatchers,
      FilterProvider filters, LockStorage storage) {
    return new LockInteractor(interactor, scope, lockService, activityCollectorImpl, dispatchers, filters, storage);
  }
}
