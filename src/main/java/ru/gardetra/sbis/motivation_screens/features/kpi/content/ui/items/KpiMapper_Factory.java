/*
 * Creates KpiMapper instances from an IntentHandler for KPI store intents and a Boolean named
 * hasTasksModule. get() reads both providers and forwards the values to newInstance, which takes
 * the flag as a primitive boolean.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_common.common.IntentHandler;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.Intent;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.kpi.content.di.KpiScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KpiMapper_Factory implements Factory<KpiMapper> {
  private final Provider<IntentHandler<Intent>> intentHandlerProvider;

  private final Provider<Boolean> hasTasksModuleProvider;

  public KpiMapper_Factory(Provider<IntentHandler<Intent>> intentHandlerProvider,
      Provider<Boolean> hasTasksModuleProvider) {
    this.intentHandlerProvider = intentHandlerProvider;
    this.hasTasksModuleProvider = hasTasksModuleProvider;
  }

  @Override
  public KpiMapper get() {
    // The Boolean from hasTasksModuleProvider is auto-unboxed into newInstance's boolean
    // parameter. A null from that provider therefore throws NullPointerException here.
    return newInstance(intentHandlerProvider.get(), hasTasksModuleProvider.get());
  }

  public static KpiMapper_Factory create(Provider<IntentHandler<Intent>> intentHandlerProvider,
      Provider<Boolean> hasTasksModuleProvider) {
    return new KpiMapper_Factory(intentHandlerProvider, hasTasksModuleProvider);
  }

  public static KpiMapper newInstance(IntentHandler<Intent> intentHandler,
      boolean hasTasksModule) {
    return new KpiMapper(intentHandler, hasTasksModule);
  }
}
