/*
 * Dagger factory that builds an AuthProcedureFactory from a HostFragment, an
 * AuthenticationRepository and a DispatcherProvider. The three providers are stored at
 * construction. Each get() resolves all three again and passes them to newInstance, so whether
 * instances are shared depends only on how those providers are scoped. create is the static entry
 * point the component uses, and newInstance is the bare constructor call.
 */
package ru.gardetra.sbis.login.host.vms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.host.HostFragment;

/**
 * Empty scope and qualifier metadata: AuthProcedureFactory is unscoped and unqualified, so this
 * factory caches nothing between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthProcedureFactory_Factory implements Factory<AuthProcedureFactory> {
  private final Provider<HostFragment> fragmentProvider;

  private final Provider<AuthenticationRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public AuthProcedureFactory_Factory(Provider<HostFragment> fragmentProvider, Provider<AuthenticationRepository> repositoryProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthProcedureFactory get() {
    // Providers are resolved in constructor-argument order: fragment, then repository, then
    // dispatchers.
    return newInstance(fragmentProvider.get(), repositoryProvider.get(), dispatchersProvider.get());
  }

  public static AuthProcedureFactory_Factory create(Provider<HostFragment> fragmentProvider, Provider<AuthenticationRepository> repositoryProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new AuthProcedureFactory_Factory(fragmentProvider, repositoryProvider, dispatchersProvider);
  }

  /**
   * Skips the providers entirely. Callers must pass dependencies they have already resolved,
   * because no null checks are made here.
   */
  public static AuthProcedureFactory newInstance(HostFragment fragment, AuthenticationRepository repository, DispatcherProvider dispatchers) {
    return new AuthProcedureFactory(fragment, repository, dispatchers);
  }
}
