/*
 * Creates a CrudRepository typed over ListResultModel, PivFundsEntity and ControllerFilters. It
 * takes a PivFundsEntityFactory and a ServiceWrapper from their providers and hands both to
 * PivAndFundsCommonModule.provideRepository. The returned type is the same one the interactor
 * factory in this package takes as input.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data.ListResultModel;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivFundsEntity;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivFundsEntityFactory;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.ControllerFilters;
import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.data.ServiceWrapper;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PivAndFundsCommonModule_ProvideRepositoryFactory implements Factory<CrudRepository<ListResultModel, PivFundsEntity, ControllerFilters>> {
  private final PivAndFundsCommonModule module;

  // Entity factory passed to the module; it is read first in get().
  private final Provider<PivFundsEntityFactory> factoryProvider;

  // The service wrapper shares the repository's ListResultModel and ControllerFilters type
  // parameters, which keeps the data and filter types aligned between the two.
  private final Provider<ServiceWrapper<ListResultModel, ControllerFilters>> wrapperProvider;

  public PivAndFundsCommonModule_ProvideRepositoryFactory(PivAndFundsCommonModule module,
      Provider<PivFundsEntityFactory> factoryProvider,
      Provider<ServiceWrapper<ListResultModel, ControllerFilters>> wrapperProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public CrudRepository<ListResultModel, PivFundsEntity, ControllerFilters> get() {
    // Both providers are queried on every call, and nothing is cached between calls.
    return provideRepository(module, factoryProvider.get(), wrapperProvider.get());
  }

  public static PivAndFundsCommonModule_ProvideRepositoryFactory create(
      PivAndFundsCommonModule module, Provider<PivFundsEntityFactory> factoryProvider,
      Provider<ServiceWrapper<ListResultModel, ControllerFilters>> wrapperProvider) {
    return new PivAndFundsCommonModule_ProvideRepositoryFactory(module, factoryProvider, wrapperProvider);
  }

  public static CrudRepository<ListResultModel, PivFundsEntity, ControllerFilters> provideRepository(
      PivAndFundsCommonModule module, PivFundsEntityFactory factory,
      ServiceWrapper<ListResultModel, ControllerFilters> wrapper) {
    // A null repository from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRepository(factory, wrapper));
  }
}
