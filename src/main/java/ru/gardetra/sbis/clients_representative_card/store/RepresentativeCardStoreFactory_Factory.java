/*
 * Builds the card store factory by calling its constructor with a store factory pulled from a
 * provider. No scope is declared, so each get creates a new instance unless the caller caches it.
 */
package ru.gardetra.sbis.clients_representative_card.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation"
})
public final class RepresentativeCardStoreFactory_Factory implements Factory<RepresentativeCardStoreFactory> {
    private final Provider<StoreFactory> storeFactoryProvider;

    public RepresentativeCardStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
        this.storeFactoryProvider = storeFactoryProvider;
    }

    @Override
    public RepresentativeCardStoreFactory get() {
        // The provider is queried on every call, so the result depends on whether that provider
        // itself caches.
        return newInstance(storeFactoryProvider.get());
    }

    public static RepresentativeCardStoreFactory_Factory create(
            Provider<StoreFactory> storeFactoryProvider) {
        return new RepresentativeCardStoreFactory_Factory(storeFactoryProvider);
    }

    // Static form lets callers that already hold a store factory skip the provider.
    public static RepresentativeCardStoreFactory newInstance(StoreFactory storeFactory) {
        return new RepresentativeCardStoreFactory(storeFactory);
    }
}
