/*
 * Dagger factory that obtains the MVIKotlin StoreFactory from
 * ClientsListHostModule.provideStoreFactory. get delegates to the static method below. The
 * component wraps this factory in DoubleCheck, so every host store factory in one component shares
 * a single StoreFactory.
 */
package ru.gardetra.sbis.clients_directory.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.clients_directory.host.di.ClientsListHostScope")
@DaggerGenerated
@QualifierMetadata
public final class ClientsListHostModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
    private final ClientsListHostModule module;

    public ClientsListHostModule_ProvideStoreFactoryFactory(ClientsListHostModule module) {
        this.module = module;
    }

    @Override
    public StoreFactory get() {
        return provideStoreFactory(module);
    }

    public static ClientsListHostModule_ProvideStoreFactoryFactory create(ClientsListHostModule module) {
        return new ClientsListHostModule_ProvideStoreFactoryFactory(module);
    }

    /**
     * Static entry point that needs no factory object. A null return from the module method raises
     * a NullPointerException here instead of being passed on to ClientsListHostStoreFactory.
     */
    public static StoreFactory provideStoreFactory(ClientsListHostModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
    }
}
