/*
 * Builds a PayoutsStoreFactory from the MVIKotlin StoreFactory, the screen's FragmentOpenArgs and
 * a MotivationStatisticsService by calling its constructor. get() resolves the three providers on
 * every call, and newInstance accepts already built values.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService;

/**
 * No scope is recorded for this binding, so this class by itself attaches no lifetime to the store
 * factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PayoutsStoreFactory_Factory implements Factory<PayoutsStoreFactory> {
  // Provider for the MVIKotlin factory, which the built PayoutsStoreFactory receives as its first
  // constructor argument.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<FragmentOpenArgs> openArgsProvider;

  private final Provider<MotivationStatisticsService> statisticsServiceProvider;

  public PayoutsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<FragmentOpenArgs> openArgsProvider,
      Provider<MotivationStatisticsService> statisticsServiceProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.openArgsProvider = openArgsProvider;
    this.statisticsServiceProvider = statisticsServiceProvider;
  }

  @Override
  public PayoutsStoreFactory get() {
    // Resolution order follows the argument list: store factory, then open args, then statistics
    // service. Each call produces a new PayoutsStoreFactory.
    return newInstance(storeFactoryProvider.get(), openArgsProvider.get(), statisticsServiceProvider.get());
  }

  public static PayoutsStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<FragmentOpenArgs> openArgsProvider,
      Provider<MotivationStatisticsService> statisticsServiceProvider) {
    return new PayoutsStoreFactory_Factory(storeFactoryProvider, openArgsProvider, statisticsServiceProvider);
  }

  public static PayoutsStoreFactory newInstance(StoreFactory storeFactory,
      FragmentOpenArgs openArgs, MotivationStatisticsService statisticsService) {
    // Argument order must match the PayoutsStoreFactory constructor: store factory, open args,
    // statistics service.
    return new PayoutsStoreFactory(storeFactory, openArgs, statisticsService);
  }
}
