/*
 * Builds the CRUD repository over KPI details entities by passing a KpiDetailsEntityFactory and
 * the KpiDetailsWrapper to the module's provideRepository. The type fixes the result model, the
 * entity and the filter to MotivationListResultModel, KpiDetailsEntity and KpiEntryFilter. It is
 * the same unqualified type that the interactor factory asks for. get() resolves both inputs on
 * each call and caches nothing.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.feature.kpidetails.data.KpiDetailsWrapper;
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity.KpiDetailsEntity;
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity.KpiDetailsEntityFactory;
import ru.gardetra.sbis.motivation.generated.KpiEntryFilter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
public final class KpiDetailsModule_ProvideRepositoryFactory implements Factory<CrudRepository<MotivationListResultModel, KpiDetailsEntity, KpiEntryFilter>> {
  private final KpiDetailsModule module;

  /**
   * Entity factory that the module passes to the repository.
   */
  private final Provider<KpiDetailsEntityFactory> factoryProvider;

  /**
   * Service wrapper; the same type also goes into the paging entity factory.
   */
  private final Provider<KpiDetailsWrapper> wrapperProvider;

  public KpiDetailsModule_ProvideRepositoryFactory(KpiDetailsModule module,
      Provider<KpiDetailsEntityFactory> factoryProvider,
      Provider<KpiDetailsWrapper> wrapperProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public CrudRepository<MotivationListResultModel, KpiDetailsEntity, KpiEntryFilter> get() {
    // The factory is resolved before the wrapper, and both are resolved before the module runs; a
    // throwing provider aborts the call.
    return provideRepository(module, factoryProvider.get(), wrapperProvider.get());
  }

  public static KpiDetailsModule_ProvideRepositoryFactory create(KpiDetailsModule module,
      Provider<KpiDetailsEntityFactory> factoryProvider,
      Provider<KpiDetailsWrapper> wrapperProvider) {
    return new KpiDetailsModule_ProvideRepositoryFactory(module, factoryProvider, wrapperProvider);
  }

  public static CrudRepository<MotivationListResultModel, KpiDetailsEntity, KpiEntryFilter> provideRepository(
      KpiDetailsModule module, KpiDetailsEntityFactory factory, KpiDetailsWrapper wrapper) {
    // A null repository from the module fails here with a NullPointerException rather than
    // reaching the interactor.
    return Preconditions.checkNotNullFromProvides(module.provideRepository(factory, wrapper));
  }
}
