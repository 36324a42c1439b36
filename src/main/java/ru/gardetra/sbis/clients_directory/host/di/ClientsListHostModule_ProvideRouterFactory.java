/*
 * Dagger factory that obtains a ClientsListHostRouter from ClientsListHostModule.provideRouter.
 * get delegates to the static provideRouter. The component wraps this factory in DoubleCheck, so
 * the router is created only once per component instance.
 */
package ru.gardetra.sbis.clients_directory.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.clients_directory.host.ui.ClientsListHostRouter;

@ScopeMetadata("ru.gardetra.sbis.clients_directory.host.di.ClientsListHostScope")
@DaggerGenerated
@QualifierMetadata
public final class ClientsListHostModule_ProvideRouterFactory implements Factory<ClientsListHostRouter> {
    private final ClientsListHostModule module;

    public ClientsListHostModule_ProvideRouterFactory(ClientsListHostModule module) {
        this.module = module;
    }

    @Override
    public ClientsListHostRouter get() {
        return provideRouter(module);
    }

    public static ClientsListHostModule_ProvideRouterFactory create(ClientsListHostModule module) {
        return new ClientsListHostModule_ProvideRouterFactory(module);
    }

    /**
     * Static entry point that needs no factory object. checkNotNullFromProvides throws a
     * NullPointerException if the module method returns null, so callers never receive a null
     * router.
     */
    public static ClientsListHostRouter provideRouter(ClientsListHostModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRouter());
    }
}
