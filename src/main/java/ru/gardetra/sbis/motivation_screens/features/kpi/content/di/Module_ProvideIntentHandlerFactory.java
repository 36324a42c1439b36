/*
 * Supplies the IntentHandler for KPI store Intents by resolving the KpiStore and passing it to
 * Module.provideIntentHandler; this factory caches nothing itself.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_common.common.IntentHandler;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.Intent;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.KpiStore;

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
public final class Module_ProvideIntentHandlerFactory implements Factory<IntentHandler<Intent>> {
    private final Module module;

    private final Provider<KpiStore> storeProvider;

    // Only keeps references; neither the module nor the store is touched until get.
    public Module_ProvideIntentHandlerFactory(Module module, Provider<KpiStore> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    @Override
    public IntentHandler<Intent> get() {
        // Resolves the store first, so any failure while building KpiStore surfaces from this get.
        return provideIntentHandler(module, storeProvider.get());
    }

    public static Module_ProvideIntentHandlerFactory create(Module module,
            Provider<KpiStore> storeProvider) {
        return new Module_ProvideIntentHandlerFactory(module, storeProvider);
    }

    public static IntentHandler<Intent> provideIntentHandler(Module instance, KpiStore store) {
        // A null handler from the module becomes a NullPointerException right here rather than
        // reaching the handler's consumers.
        return Preconditions.checkNotNullFromProvides(instance.provideIntentHandler(store));
    }
}
