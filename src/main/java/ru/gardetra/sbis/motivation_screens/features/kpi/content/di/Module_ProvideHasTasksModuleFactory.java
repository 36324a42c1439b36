/*
 * Produces a @Named Boolean binding by passing the tasks feature from its provider to
 * Module.provideHasTasksModule on each get.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.feature.KpiTasksFeature;

@ScopeMetadata( "ru.gardetra.sbis.motivation_screens.features.kpi.content.di.KpiScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class Module_ProvideHasTasksModuleFactory implements Factory<Boolean> {
    private final Module module;

    private final Provider<KpiTasksFeature> tasksFeatureProvider;

    public Module_ProvideHasTasksModuleFactory(Module module,
            Provider<KpiTasksFeature> tasksFeatureProvider) {
        this.module = module;
        this.tasksFeatureProvider = tasksFeatureProvider;
    }

    @Override
    public Boolean get() {
        // The primitive result is boxed to Boolean here; no null check is needed because a
        // primitive boolean cannot be null.
        return provideHasTasksModule(module, tasksFeatureProvider.get());
    }

    public static Module_ProvideHasTasksModuleFactory create(Module module,
            Provider<KpiTasksFeature> tasksFeatureProvider) {
        return new Module_ProvideHasTasksModuleFactory(module, tasksFeatureProvider);
    }

    // The feature argument may be null, since the provider feeding it in DaggerKpiComponent is
    // nullable; how that case is handled is up to the module method.
    public static boolean provideHasTasksModule(Module instance, KpiTasksFeature tasksFeature) {
        return instance.provideHasTasksModule(tasksFeature);
    }
}
