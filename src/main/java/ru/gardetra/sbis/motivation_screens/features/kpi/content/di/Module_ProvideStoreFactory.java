/*
 * Creates the KpiStore by resolving the fragment and the KPIStoreFactory and passing both to
 * Module.provideStore, rejecting a null result. No caching happens here; DaggerKpiComponent wraps
 * this factory in DoubleCheck, which keeps one store per component.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.KPIStoreFactory;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.KpiStore;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.KpiFragment;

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
public final class Module_ProvideStoreFactory implements Factory<KpiStore> {
    private final Module module;

    private final Provider<KpiFragment> fragmentProvider;

    private final Provider<KPIStoreFactory> kpiStoreFactoryProvider;

    public Module_ProvideStoreFactory(Module module, Provider<KpiFragment> fragmentProvider,
            Provider<KPIStoreFactory> kpiStoreFactoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.kpiStoreFactoryProvider = kpiStoreFactoryProvider;
    }

    @Override
    public KpiStore get() {
        // Each call resolves both providers anew and, without a caching wrapper, may produce a new
        // store every time.
        return provideStore(module, fragmentProvider.get(), kpiStoreFactoryProvider.get());
    }

    public static Module_ProvideStoreFactory create(Module module,
            Provider<KpiFragment> fragmentProvider,
            Provider<KPIStoreFactory> kpiStoreFactoryProvider) {
        return new Module_ProvideStoreFactory(module, fragmentProvider, kpiStoreFactoryProvider);
    }

    public static KpiStore provideStore(Module instance, KpiFragment fragment,
            KPIStoreFactory kpiStoreFactory) {
        // A null store from the module becomes a NullPointerException here, before it can reach
        // the intent handler or view controller.
        return Preconditions.checkNotNullFromProvides(instance.provideStore(fragment, kpiStoreFactory));
    }
}
