/*
 * Supplies the store factory from the module method and rejects a null result before it is passed
 * on. The component wraps it in DoubleCheck, so one store factory is shared by each card store
 * factory within that component.
 */
package ru.gardetra.sbis.clients_representative_card.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.clients_representative_card.di.RepresentativeCardScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation"
})
public final class RepresentativeCardModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
    private final RepresentativeCardModule module;

    public RepresentativeCardModule_ProvideStoreFactoryFactory(RepresentativeCardModule module) {
        this.module = module;
    }

    @Override
    public StoreFactory get() {
        // Every call runs the module method again; only the caller's wrapper makes it a single
        // instance.
        return provideStoreFactory(module);
    }

    public static RepresentativeCardModule_ProvideStoreFactoryFactory create(
            RepresentativeCardModule module) {
        return new RepresentativeCardModule_ProvideStoreFactoryFactory(module);
    }

    public static StoreFactory provideStoreFactory(RepresentativeCardModule instance) {
        // Throws a NullPointerException if the module returns null, so the card store factory
        // never receives a missing store factory.
        return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
    }
}
