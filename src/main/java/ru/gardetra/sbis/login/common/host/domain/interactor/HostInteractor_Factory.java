/*
 * Builds HostInteractor instances for the injection graph from three Providers: a host repository,
 * a dispatcher provider and a coroutine scope. create() only stores the providers and resolves
 * nothing. Each get() reads all three, in constructor order, and passes them to newInstance, which
 * calls the HostInteractor constructor directly.
 */
package ru.gardetra.sbis.login.common.host.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.login.common.host.data.HostRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

/**
 * The scope metadata names the per-app scope. The qualifier metadata names the AuthCoroutineScope
 * qualifier carried by the injected coroutine scope.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata("ru.gardetra.sbis.login.common.di.AuthCoroutineScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostInteractor_Factory implements Factory<HostInteractor> {
  private final Provider<HostRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public HostInteractor_Factory(Provider<HostRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<CoroutineScope> scopeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public HostInteractor get() {
    // Nothing is cached in this factory, so every call builds a new HostInteractor and calls get()
    // on all three providers again.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), scopeProvider.get());
  }

  public static HostInteractor_Factory create(Provider<HostRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<CoroutineScope> scopeProvider) {
    return new HostInteractor_Factory(repositoryProvider, dispatchersProvider, scopeProvider);
  }

  // Lets callers that already hold resolved values build an interactor without going through any
  // Provider.
  public static HostInteractor newInstance(HostRepository repository,
      DispatcherProvider dispatchers, CoroutineScope scope) {
    return new HostInteractor(repository, dispatchers, scope);
  }
}
