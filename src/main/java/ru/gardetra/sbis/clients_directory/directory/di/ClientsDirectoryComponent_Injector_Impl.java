/*
 * Implements ClientsDirectoryComponent.Injector by forwarding every inject call, together with the
 * fragment, list display data and clients type scope, to a ClientsDirectoryController_Factory,
 * which returns the controller. The two static methods wrap a new injector in an InstanceFactory,
 * so every get() on the returned provider yields that same injector object.
 */
package ru.gardetra.sbis.clients_directory.directory.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_directory.directory.ClientsDirectoryFragment;
import ru.gardetra.sbis.clients_directory.directory.ui.ClientsDirectoryController;
import ru.gardetra.sbis.clients_directory.directory.ui.ClientsDirectoryController_Factory;
import ru.gardetra.sbis.clients_list_common.registry.data.ListDisplayData;
import ru.gardetra.sbis.clients_registry.ClientsTypeScope;

@DaggerGenerated
public final class ClientsDirectoryComponent_Injector_Impl implements ClientsDirectoryComponent.Injector {
  private final ClientsDirectoryController_Factory delegateFactory;

  public ClientsDirectoryComponent_Injector_Impl(ClientsDirectoryController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClientsDirectoryController inject(ClientsDirectoryFragment client, ListDisplayData listData,
      ClientsTypeScope scope) {
    // The three arguments pass through unchanged, and the result is whatever the factory's get
    // returns for them.
    return delegateFactory.get(client, listData, scope);
  }

  public static Provider<ClientsDirectoryComponent.Injector> create(
      ClientsDirectoryController_Factory delegateFactory) {
    return InstanceFactory.create(new ClientsDirectoryComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ClientsDirectoryComponent.Injector> createFactoryProvider(
      ClientsDirectoryController_Factory delegateFactory) {
    // Same as create, but the result is typed as dagger.internal.Provider instead of
    // javax.inject.Provider.
    return InstanceFactory.create(new ClientsDirectoryComponent_Injector_Impl(delegateFactory));
  }
}
