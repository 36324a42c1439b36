/*
 * Builds a BlockedRepository from a coroutine dispatcher provider and a DependencyProvider
 * wrapping AuthOptions, with a Dagger Provider feeding each argument. Each get call resolves both
 * providers and passes the results to newInstance. newInstance can also be used on its own when
 * the caller already has the two values.
 */
package ru.gardetra.sbis.login.screens.blocked.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockedRepository_Factory implements Factory<BlockedRepository> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  // The repository receives the DependencyProvider wrapper itself, because this factory never
  // unwraps it into an AuthOptions value.
  private final Provider<DependencyProvider<AuthOptions>> serviceProvider;

  public BlockedRepository_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<DependencyProvider<AuthOptions>> serviceProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BlockedRepository get() {
    // Nothing is cached here, so every get call creates a new repository.
    return newInstance(dispatchersProvider.get(), serviceProvider.get());
  }

  public static BlockedRepository_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<DependencyProvider<AuthOptions>> serviceProvider) {
    return new BlockedRepository_Factory(dispatchersProvider, serviceProvider);
  }

  public static BlockedRepository newInstance(DispatcherProvider dispatchers,
      DependencyProvider<AuthOptions> service) {
    return new BlockedRepository(dispatchers, service);
  }
}
