/*
 * Creates the SalaryListStoreFactory that assembles the screen's store. It combines MVIKotlin's
 * StoreFactory with the current SalaryListFilter, the selection result factory, NetworkUtils and
 * the statistics service, all passed to SalaryListModule. This binding produces the store factory,
 * not the store itself. The SalaryListStore that the controller and the mapper receive is bound
 * separately. The filter type is shared with the filter editor binding. Every get() runs the
 * module method again, and a null result is rejected.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService;
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryListSelectionResult;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.model.SalaryListFilter;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store.SalaryListStoreFactory;

/**
 * Dagger factory for the store factory binding in SalaryListScope. It holds no instance between
 * calls.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di.SalaryListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryListModule_ProvideSalaryListStoreFactoryFactory implements Factory<SalaryListStoreFactory> {
  private final SalaryListModule module;

  // MVIKotlin's general StoreFactory, distinct from the SalaryListStoreFactory this class returns.
  private final Provider<StoreFactory> storeFactoryProvider;

  // Filter input, the same type that the filter editor binding consumes.
  private final Provider<SalaryListFilter> filterProvider;

  // Factory for SalaryListSelectionResult, the one dependency declared outside the screens
  // package, next to the statistics service.
  private final Provider<SalaryListSelectionResult.Factory> selectionResultFactoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<MotivationStatisticsService> statisticsServiceProvider;

  // Stores all five providers unchanged. No dependency is touched until get().
  public SalaryListModule_ProvideSalaryListStoreFactoryFactory(SalaryListModule module,
      Provider<StoreFactory> storeFactoryProvider, Provider<SalaryListFilter> filterProvider,
      Provider<SalaryListSelectionResult.Factory> selectionResultFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<MotivationStatisticsService> statisticsServiceProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.filterProvider = filterProvider;
    this.selectionResultFactoryProvider = selectionResultFactoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.statisticsServiceProvider = statisticsServiceProvider;
  }

  @Override
  public SalaryListStoreFactory get() {
    // Resolves the StoreFactory, filter, selection result factory, NetworkUtils and statistics
    // service in that order, then delegates.
    return provideSalaryListStoreFactory(module, storeFactoryProvider.get(), filterProvider.get(), selectionResultFactoryProvider.get(), networkUtilsProvider.get(), statisticsServiceProvider.get());
  }

  // Static creation path mirroring the constructor.
  public static SalaryListModule_ProvideSalaryListStoreFactoryFactory create(
      SalaryListModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<SalaryListFilter> filterProvider,
      Provider<SalaryListSelectionResult.Factory> selectionResultFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<MotivationStatisticsService> statisticsServiceProvider) {
    return new SalaryListModule_ProvideSalaryListStoreFactoryFactory(module, storeFactoryProvider, filterProvider, selectionResultFactoryProvider, networkUtilsProvider, statisticsServiceProvider);
  }

  // Direct entry point, also usable with ready-made values.
  public static SalaryListStoreFactory provideSalaryListStoreFactory(SalaryListModule instance,
      StoreFactory storeFactory, SalaryListFilter filter,
      SalaryListSelectionResult.Factory selectionResultFactory, NetworkUtils networkUtils,
      MotivationStatisticsService statisticsService) {
    // A null store factory from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSalaryListStoreFactory(storeFactory, filter, selectionResultFactory, networkUtils, statisticsService));
  }
}
