/*
 * Wraps KpiSchemeFilterModule.provideStoreFactory() as a Factory of StoreFactory. get() delegates
 * to the static provideStoreFactory, which calls the module and fails fast on null. The
 * scheme-filter component memoizes this factory, so one StoreFactory serves each component.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.di.KpiSchemeFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KpiSchemeFilterModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final KpiSchemeFilterModule module;

  public KpiSchemeFilterModule_ProvideStoreFactoryFactory(KpiSchemeFilterModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static KpiSchemeFilterModule_ProvideStoreFactoryFactory create(
      KpiSchemeFilterModule module) {
    return new KpiSchemeFilterModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(KpiSchemeFilterModule instance) {
    // A null StoreFactory from the module produces a NullPointerException here rather than a later
    // failure inside the store factory that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
