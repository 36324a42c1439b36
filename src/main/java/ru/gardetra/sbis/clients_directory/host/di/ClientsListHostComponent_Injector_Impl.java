/*
 * Adapts a controller factory to the component's Injector interface, so that a
 * ClientsListHostFragment plus its InitData becomes a ClientsListHostController. The component
 * builds one instance around a ClientsListHostController_Factory and hands it out through a
 * constant provider. Each inject call then delegates to that factory, which reads a store factory
 * and a router from its own providers.
 */
package ru.gardetra.sbis.clients_directory.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_directory.data.InitData;
import ru.gardetra.sbis.clients_directory.host.ClientsListHostFragment;
import ru.gardetra.sbis.clients_directory.host.ui.ClientsListHostController;
import ru.gardetra.sbis.clients_directory.host.ui.ClientsListHostController_Factory;

@DaggerGenerated
public final class ClientsListHostComponent_Injector_Impl implements ClientsListHostComponent.Injector {
    private final ClientsListHostController_Factory delegateFactory;

    public ClientsListHostComponent_Injector_Impl(ClientsListHostController_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ClientsListHostController inject(ClientsListHostFragment f, InitData initData) {
        return delegateFactory.get(f, initData);
    }

    public static Provider<ClientsListHostComponent.Injector> create(
            ClientsListHostController_Factory delegateFactory) {
        return InstanceFactory.create(new ClientsListHostComponent_Injector_Impl(delegateFactory));
    }

    /**
     * Same as create, but typed as Dagger's internal Provider, which is the form
     * DaggerClientsListHostComponent stores. InstanceFactory returns the one wrapped instance on
     * every get.
     */
    public static dagger.internal.Provider<ClientsListHostComponent.Injector> createFactoryProvider(
            ClientsListHostController_Factory delegateFactory) {
        return InstanceFactory.create(new ClientsListHostComponent_Injector_Impl(delegateFactory));
    }
}
