/*
 * Supplies the MVIKotlin StoreFactory that the module creates; it has no other dependency, so it
 * keeps only the module instance.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.document.di.BusinessTripDocumentScope")
public final class BusinessTripDocumentModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
    private final BusinessTripDocumentModule module;

    public BusinessTripDocumentModule_ProvideStoreFactoryFactory(BusinessTripDocumentModule module) {
        this.module = module;
    }

    public static BusinessTripDocumentModule_ProvideStoreFactoryFactory create(
            BusinessTripDocumentModule module) {
        return new BusinessTripDocumentModule_ProvideStoreFactoryFactory(module);
    }

    public static StoreFactory provideStoreFactory(BusinessTripDocumentModule instance) {
        // If the module returns null, a NullPointerException is thrown here instead of null being
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
    }

    @Override
    public StoreFactory get() {
        // Every call runs the module method again; the factory stores nothing between calls.
        return provideStoreFactory(module);
    }
}
