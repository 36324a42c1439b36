/*
 * Supplies the MVIKotlin StoreFactory from the Module's no-argument provideStoreFactory, with no
 * other dependencies.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata( "ru.gardetra.sbis.motivation_screens.features.kpi.content.di.KpiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class Module_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
    private final Module module;

    public Module_ProvideStoreFactoryFactory(Module module) {
        this.module = module;
    }

    @Override
    public StoreFactory get() {
        // Calls the module on every get; reuse comes only from the DoubleCheck wrapper that
        // DaggerKpiComponent puts around this factory.
        return provideStoreFactory(module);
    }

    public static Module_ProvideStoreFactoryFactory create(Module module) {
        return new Module_ProvideStoreFactoryFactory(module);
    }

    public static StoreFactory provideStoreFactory(Module instance) {
        // A null StoreFactory from the module raises a NullPointerException instead of being
        // passed on to KPIStoreFactory.
        return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
    }
}
