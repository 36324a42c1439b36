/*
 * Creates ClientsListHostController instances that combine arguments supplied at call time, the
 * fragment and its InitData, with dependencies taken from providers. It implements no Factory
 * interface because get needs those two caller-supplied arguments.
 * ClientsListHostComponent_Injector_Impl calls get on the component's behalf. Each call reads both
 * providers afresh, so a new ClientsListHostStoreFactory is produced every time, while the router
 * follows the scoping of its provider.
 */
package ru.gardetra.sbis.clients_directory.host.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_directory.data.InitData;
import ru.gardetra.sbis.clients_directory.host.ClientsListHostFragment;
import ru.gardetra.sbis.clients_directory.host.store.ClientsListHostStoreFactory;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ClientsListHostController_Factory {
  private final Provider<ClientsListHostStoreFactory> storeFactoryProvider;

  private final Provider<ClientsListHostRouter> routerProvider;

  public ClientsListHostController_Factory(Provider<ClientsListHostStoreFactory> storeFactoryProvider,
      Provider<ClientsListHostRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public ClientsListHostController get(ClientsListHostFragment f, InitData initData) {
    // Providers are read at call time rather than at construction, so the component's scoped
    // router is created on the first call to this method or to getHostRouter, whichever comes
    // first.
    return newInstance(f, initData, storeFactoryProvider.get(), routerProvider.get());
  }

  public static ClientsListHostController_Factory create(
      Provider<ClientsListHostStoreFactory> storeFactoryProvider,
      Provider<ClientsListHostRouter> routerProvider) {
    return new ClientsListHostController_Factory(storeFactoryProvider, routerProvider);
  }

  public static ClientsListHostController newInstance(ClientsListHostFragment f, InitData initData,
      ClientsListHostStoreFactory storeFactory, ClientsListHostRouter router) {
    return new ClientsListHostController(f, initData, storeFactory, router);
  }
}
