/*
 * Builds the object graph for the clients list host screen: a component that exposes the host
 * router and an Injector that creates controllers for fragments. Factory.create makes a fresh
 * ClientsListHostModule and passes it to ClientsListHostComponentImpl, whose initialize wires the
 * providers once. The router and the StoreFactory are wrapped in DoubleCheck, so each component
 * reuses one of each. The host store factory is built anew on every request, and a controller is
 * built on every inject call.
 */
package ru.gardetra.sbis.clients_directory.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.gardetra.sbis.clients_directory.host.store.ClientsListHostStoreFactory;
import ru.gardetra.sbis.clients_directory.host.store.ClientsListHostStoreFactory_Factory;
import ru.gardetra.sbis.clients_directory.host.ui.ClientsListHostController_Factory;
import ru.gardetra.sbis.clients_directory.host.ui.ClientsListHostRouter;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class DaggerClientsListHostComponent {
    private DaggerClientsListHostComponent() {
    }

    public static ClientsListHostComponent.Factory factory() {
        return new Factory();
    }

    // Shortcut for factory().create(). No inputs are needed because the module is constructed
    // internally, so each call yields an independent component with its own router.
    public static ClientsListHostComponent create() {
        return new Factory().create();
    }

    private static final class ClientsListHostComponentImpl implements ClientsListHostComponent {
        private final ClientsListHostComponentImpl clientsListHostComponentImpl = this;

        private Provider<StoreFactory> provideStoreFactoryProvider;

        private Provider<ClientsListHostStoreFactory> clientsListHostStoreFactoryProvider;

        private ClientsListHostController_Factory clientsListHostControllerProvider;

        private Provider<ClientsListHostRouter> provideRouterProvider;

        private Provider<ClientsListHostComponent.Injector> injectorProvider;

        private ClientsListHostComponentImpl(ClientsListHostModule clientsListHostModuleParam) {

            initialize(clientsListHostModuleParam);

        }

        /**
         * The order matters because each provider is captured by the next one. The router and
         * StoreFactory providers must be assigned before the store factory and controller
         * factories that take them, since a still-null field captured here would fail only on the
         * first get.
         */
        private void initialize(final ClientsListHostModule clientsListHostModuleParam) {
            this.provideRouterProvider = DoubleCheck.provider(ClientsListHostModule_ProvideRouterFactory.create(clientsListHostModuleParam));
            this.provideStoreFactoryProvider = DoubleCheck.provider(ClientsListHostModule_ProvideStoreFactoryFactory.create(clientsListHostModuleParam));
            this.clientsListHostStoreFactoryProvider = ClientsListHostStoreFactory_Factory.create(provideStoreFactoryProvider);
            this.clientsListHostControllerProvider = ClientsListHostController_Factory.create(clientsListHostStoreFactoryProvider, provideRouterProvider);
            this.injectorProvider = ClientsListHostComponent_Injector_Impl.createFactoryProvider(clientsListHostControllerProvider);
        }

        @Override
        public ClientsListHostRouter getHostRouter() {
            // Returns the same router instance that controllers built through the injector
            // receive, because both read this one DoubleCheck provider.
            return provideRouterProvider.get();
        }

        @Override
        public ClientsListHostComponent.Injector injector() {
            return injectorProvider.get();
        }
    }

    private static final class Factory implements ClientsListHostComponent.Factory {
        @Override
        public ClientsListHostComponent create() {
            return new ClientsListHostComponentImpl(new ClientsListHostModule());
        }
    }
}
