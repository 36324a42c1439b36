/*
 * Supplies the clients feature straight from the module method, and the component caches it once
 * per component.
 */
package ru.gardetra.sbis.clients_representative_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.clients_feature.di.ClientsFeature;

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
public final class RepresentativeCardModule_ProvideClientsFeatureFactory implements Factory<ClientsFeature> {
    private final RepresentativeCardModule module;

    public RepresentativeCardModule_ProvideClientsFeatureFactory(RepresentativeCardModule module) {
        this.module = module;
    }

    // Marked nullable: unlike the other module factories, no null check is applied, so whatever
    // the module returns, null included, is passed on to the router and the controller.
    @Override
    @Nullable
    public ClientsFeature get() {
        return provideClientsFeature(module);
    }

    public static RepresentativeCardModule_ProvideClientsFeatureFactory create(
            RepresentativeCardModule module) {
        return new RepresentativeCardModule_ProvideClientsFeatureFactory(module);
    }

    @Nullable
    public static ClientsFeature provideClientsFeature(RepresentativeCardModule instance) {
        // Calls the module method on each invocation; any caching comes from the DoubleCheck
        // wrapper in the component.
        return instance.provideClientsFeature();
    }
}
