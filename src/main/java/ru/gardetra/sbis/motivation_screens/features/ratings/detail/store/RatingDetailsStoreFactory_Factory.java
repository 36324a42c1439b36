/*
 * Produces a RatingDetailsStoreFactory for dependency injection from an MVIKotlin StoreFactory,
 * the details repository, the starting filter and the statistics service. get() resolves each
 * provider at call time and passes the results to newInstance, which constructs the object
 * directly. create() is the static entry point that wires the four providers.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsFilter;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsRepository;

/**
 * The annotation only records the details scope. get() itself always builds a new object, so
 * keeping one instance per scope is left to whatever wraps this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.detail.di.RatingDetailsScope")
@QualifierMetadata
@DaggerGenerated
public final class RatingDetailsStoreFactory_Factory implements Factory<RatingDetailsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<RatingDetailsRepository> repositoryProvider;

  /**
   * Supplies the filter the store starts from. Its value is taken each time get() runs, not when
   * this factory is built.
   */
  private final Provider<RatingDetailsFilter> initFilterProvider;

  private final Provider<MotivationStatisticsService> statisticsServiceProvider;

  public RatingDetailsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<RatingDetailsRepository> repositoryProvider,
      Provider<RatingDetailsFilter> initFilterProvider,
      Provider<MotivationStatisticsService> statisticsServiceProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.initFilterProvider = initFilterProvider;
    this.statisticsServiceProvider = statisticsServiceProvider;
  }

  @Override
  public RatingDetailsStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), repositoryProvider.get(), initFilterProvider.get(), statisticsServiceProvider.get());
  }

  public static RatingDetailsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<RatingDetailsRepository> repositoryProvider,
      Provider<RatingDetailsFilter> initFilterProvider,
      Provider<MotivationStatisticsService> statisticsServiceProvider) {
    return new RatingDetailsStoreFactory_Factory(storeFactoryProvider, repositoryProvider, initFilterProvider, statisticsServiceProvider);
  }

  public static RatingDetailsStoreFactory newInstance(StoreFactory storeFactory,
      RatingDetailsRepository repository, RatingDetailsFilter initFilter,
      MotivationStatisticsService statisticsService) {
    // The arguments go to the constructor in the order store factory, repository, initial filter,
    // statistics service, which matches the order used in get().
    return new RatingDetailsStoreFactory(storeFactory, repository, initFilter, statisticsService);
  }
}
