/*
 * Builds KPIStoreFactory instances for Dagger. get() pulls a StoreFactory and a
 * MotivationStatisticsService from the two providers kept since construction and passes them to
 * newInstance, which calls the constructor directly. create() is the static entry that wires the
 * providers in. newInstance() lets callers that already hold both dependencies skip the providers.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService;

/**
 * The scope annotation is metadata only, and this factory caches nothing. Each get() call
 * constructs a new KPIStoreFactory unless the component wraps this factory in a caching provider.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.kpi.content.di.KpiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KPIStoreFactory_Factory implements Factory<KPIStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<MotivationStatisticsService> statisticsServiceProvider;

  public KPIStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<MotivationStatisticsService> statisticsServiceProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.statisticsServiceProvider = statisticsServiceProvider;
  }

  @Override
  public KPIStoreFactory get() {
    // Providers are queried in constructor-argument order, store factory first. If either provider
    // throws, no instance is built.
    return newInstance(storeFactoryProvider.get(), statisticsServiceProvider.get());
  }

  public static KPIStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<MotivationStatisticsService> statisticsServiceProvider) {
    return new KPIStoreFactory_Factory(storeFactoryProvider, statisticsServiceProvider);
  }

  public static KPIStoreFactory newInstance(StoreFactory storeFactory,
      MotivationStatisticsService statisticsService) {
    return new KPIStoreFactory(storeFactory, statisticsService);
  }
}
