/*
 * Supplies the card store factory by calling the module method with a store factory taken from the
 * given provider. The scope annotation matches the component, which wraps this in DoubleCheck so
 * the method runs at most once per component.
 */
package ru.gardetra.sbis.clients_representative_card.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_representative_card.store.RepresentativeCardStoreFactory;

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
public final class RepresentativeCardModule_ProvideClientDetailsHostStoreFactoryFactory implements Factory<RepresentativeCardStoreFactory> {
    private final RepresentativeCardModule module;

    // Read lazily inside get, not in the constructor, so the store factory is only built when the
    // card store factory is first requested.
    private final Provider<StoreFactory> storeFactoryProvider;

    public RepresentativeCardModule_ProvideClientDetailsHostStoreFactoryFactory(
            RepresentativeCardModule module, Provider<StoreFactory> storeFactoryProvider) {
        this.module = module;
        this.storeFactoryProvider = storeFactoryProvider;
    }

    @Override
    public RepresentativeCardStoreFactory get() {
        // Resolves the dependency first, then delegates to the static helper so both paths share
        // the same null check.
        return provideClientDetailsHostStoreFactory(module, storeFactoryProvider.get());
    }

    public static RepresentativeCardModule_ProvideClientDetailsHostStoreFactoryFactory create(
            RepresentativeCardModule module, Provider<StoreFactory> storeFactoryProvider) {
        return new RepresentativeCardModule_ProvideClientDetailsHostStoreFactoryFactory(
                module, storeFactoryProvider);
    }

    public static RepresentativeCardStoreFactory provideClientDetailsHostStoreFactory(
            RepresentativeCardModule instance, StoreFactory storeFactory) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null store factory never reaches the controller.
        return Preconditions.checkNotNullFromProvides(instance.provideClientDetailsHostStoreFactory(storeFactory));
    }
}
