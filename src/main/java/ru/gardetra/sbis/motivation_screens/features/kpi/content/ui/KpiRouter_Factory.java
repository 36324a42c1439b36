/*
 * Supplies KpiRouter objects to Dagger. On each get() it fetches a KpiTasksFeature from the stored
 * provider and hands it to newInstance, which invokes the KpiRouter constructor directly.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.feature.KpiTasksFeature;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.kpi.content.di.KpiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KpiRouter_Factory implements Factory<KpiRouter> {
  private final Provider<KpiTasksFeature> tasksFeatureProvider;

  public KpiRouter_Factory(Provider<KpiTasksFeature> tasksFeatureProvider) {
    this.tasksFeatureProvider = tasksFeatureProvider;
  }

  @Override
  public KpiRouter get() {
    // The feature is fetched anew on every call, so whether routers share one KpiTasksFeature
    // depends on how the supplied provider caches.
    return newInstance(tasksFeatureProvider.get());
  }

  public static KpiRouter_Factory create(Provider<KpiTasksFeature> tasksFeatureProvider) {
    return new KpiRouter_Factory(tasksFeatureProvider);
  }

  public static KpiRouter newInstance(KpiTasksFeature tasksFeature) {
    return new KpiRouter(tasksFeature);
  }
}
