/*
 * Creates ExtraWaysRepository objects from a DependencyProvider wrapping AuthService and from a
 * DispatcherProvider, both taken from Dagger providers. create only stores the two providers. Each
 * get resolves them and passes the results to newInstance, so every call builds a new repository;
 * any reuse has to come from scoping outside this class.
 */
package ru.gardetra.sbis.login.verification.step.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtraWaysRepository_Factory implements Factory<ExtraWaysRepository> {
  private final Provider<DependencyProvider<AuthService>> serviceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public ExtraWaysRepository_Factory(Provider<DependencyProvider<AuthService>> serviceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ExtraWaysRepository get() {
    // Both providers are read on every call, the service first and the dispatchers second.
    return newInstance(serviceProvider.get(), dispatchersProvider.get());
  }

  public static ExtraWaysRepository_Factory create(
      Provider<DependencyProvider<AuthService>> serviceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new ExtraWaysRepository_Factory(serviceProvider, dispatchersProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold both dependencies and want to
   * skip the providers.
   */
  public static ExtraWaysRepository newInstance(DependencyProvider<AuthService> service,
      DispatcherProvider dispatchers) {
    return new ExtraWaysRepository(service, dispatchers);
  }
}
