/*
 * Assembles the paging entity for the KPI details list from the KpiDetailsMapper, the
 * KpiDetailsWrapper and the StubContentProvider, through the module's providePagingEntity. Its
 * type shares the MotivationListResultModel and KpiEntryFilter arguments with the repository
 * binding, with Object as the item type, which matches the StubContentProvider of Object. get()
 * resolves all three inputs on every call, and the class itself holds no paging state between
 * calls.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.feature.kpidetails.data.KpiDetailsWrapper;
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.mappers.KpiDetailsMapper;
import ru.gardetra.sbis.motivation.generated.KpiEntryFilter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
public final class KpiDetailsModule_ProvidePagingEntityFactory implements Factory<PagingEntity<Object, MotivationListResultModel, KpiEntryFilter>> {
  private final KpiDetailsModule module;

  /**
   * Mapper passed on to the paging entity.
   */
  private final Provider<KpiDetailsMapper> mapperProvider;

  /**
   * Service wrapper, which is also one of the repository factory's inputs.
   */
  private final Provider<KpiDetailsWrapper> serviceWrapperProvider;

  /**
   * The field carries the type's own name but is a Provider; it is resolved once per get(), after
   * the mapper and wrapper.
   */
  private final Provider<StubContentProvider<Object>> stubContentProvider;

  public KpiDetailsModule_ProvidePagingEntityFactory(KpiDetailsModule module,
      Provider<KpiDetailsMapper> mapperProvider,
      Provider<KpiDetailsWrapper> serviceWrapperProvider,
      Provider<StubContentProvider<Object>> stubContentProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
    this.stubContentProvider = stubContentProvider;
  }

  @Override
  public PagingEntity<Object, MotivationListResultModel, KpiEntryFilter> get() {
    // The mapper, wrapper and stub provider are fetched left to right; an exception from any of
    // them stops the later ones and the module call.
    return providePagingEntity(module, mapperProvider.get(), serviceWrapperProvider.get(), stubContentProvider.get());
  }

  public static KpiDetailsModule_ProvidePagingEntityFactory create(KpiDetailsModule module,
      Provider<KpiDetailsMapper> mapperProvider,
      Provider<KpiDetailsWrapper> serviceWrapperProvider,
      Provider<StubContentProvider<Object>> stubContentProvider) {
    return new KpiDetailsModule_ProvidePagingEntityFactory(module, mapperProvider, serviceWrapperProvider, stubContentProvider);
  }

  public static PagingEntity<Object, MotivationListResultModel, KpiEntryFilter> providePagingEntity(
      KpiDetailsModule module, KpiDetailsMapper mapper, KpiDetailsWrapper serviceWrapper,
      StubContentProvider<Object> stubContentProvider) {
    // A null from providePagingEntity is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providePagingEntity(mapper, serviceWrapper, stubContentProvider));
  }
}
