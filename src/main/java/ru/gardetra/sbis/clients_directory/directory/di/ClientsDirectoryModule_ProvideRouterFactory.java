/*
 * Supplies a ClientsDirectoryRouter built from a ClientsListHostRouter. Each get takes a host
 * router from its provider and passes it to provideRouter on the held ClientsDirectoryModule, so
 * the directory router depends on the host's router. A null router from the module is rejected.
 */
package ru.gardetra.sbis.clients_directory.directory.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_directory.directory.ui.ClientsDirectoryRouter;
import ru.gardetra.sbis.clients_directory.host.ui.ClientsListHostRouter;

@ScopeMetadata("ru.gardetra.sbis.clients_directory.directory.di.ClientsDirectoryScope")
@QualifierMetadata
@DaggerGenerated
public final class ClientsDirectoryModule_ProvideRouterFactory implements Factory<ClientsDirectoryRouter> {
  private final ClientsDirectoryModule module;

  /**
   * Queried on every get rather than at construction, so the host router is resolved only when a
   * directory router is requested.
   */
  private final Provider<ClientsListHostRouter> hostRouterProvider;

  public ClientsDirectoryModule_ProvideRouterFactory(ClientsDirectoryModule module,
      Provider<ClientsListHostRouter> hostRouterProvider) {
    this.module = module;
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public ClientsDirectoryRouter get() {
    return provideRouter(module, hostRouterProvider.get());
  }

  public static ClientsDirectoryModule_ProvideRouterFactory create(ClientsDirectoryModule module,
      Provider<ClientsListHostRouter> hostRouterProvider) {
    return new ClientsDirectoryModule_ProvideRouterFactory(module, hostRouterProvider);
  }

  public static ClientsDirectoryRouter provideRouter(ClientsDirectoryModule instance,
      ClientsListHostRouter hostRouter) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(hostRouter));
  }
}
