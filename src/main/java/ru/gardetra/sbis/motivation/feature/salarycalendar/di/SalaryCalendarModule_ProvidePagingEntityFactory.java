/*
 * Builds the paging entity that drives the salary calendar list for FragmentScope. It combines the
 * SalaryCalendarMapper, the SalaryCalendarWrapper service and a stub content provider, and passes
 * them to SalaryCalendarModule.providePagingEntity. Its type ties items of Object to the shared
 * list result model and the year filter. Requesting it also resolves the whole mapper chain with
 * its eight inputs.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.feature.salarycalendar.data.SalaryCalendarWrapper;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.mappers.SalaryCalendarMapper;
import ru.gardetra.sbis.motivation.generated.SalaryYearFilter;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SalaryCalendarModule_ProvidePagingEntityFactory implements Factory<PagingEntity<Object, MotivationListResultModel, SalaryYearFilter>> {
  private final SalaryCalendarModule module;

  private final Provider<SalaryCalendarMapper> mapperProvider;

  private final Provider<SalaryCalendarWrapper> serviceWrapperProvider;

  // Supplies stub content typed on Object, which matches the paging entity's item type.
  private final Provider<StubContentProvider<Object>> stubContentProvider;

  public SalaryCalendarModule_ProvidePagingEntityFactory(SalaryCalendarModule module,
      Provider<SalaryCalendarMapper> mapperProvider,
      Provider<SalaryCalendarWrapper> serviceWrapperProvider,
      Provider<StubContentProvider<Object>> stubContentProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
    this.stubContentProvider = stubContentProvider;
  }

  @Override
  public PagingEntity<Object, MotivationListResultModel, SalaryYearFilter> get() {
    // Resolves the mapper, then the service wrapper, then the stub provider on each get, so an
    // error in building the mapper is raised before the wrapper is touched.
    return providePagingEntity(module, mapperProvider.get(), serviceWrapperProvider.get(), stubContentProvider.get());
  }

  public static SalaryCalendarModule_ProvidePagingEntityFactory create(
      SalaryCalendarModule module, Provider<SalaryCalendarMapper> mapperProvider,
      Provider<SalaryCalendarWrapper> serviceWrapperProvider,
      Provider<StubContentProvider<Object>> stubContentProvider) {
    return new SalaryCalendarModule_ProvidePagingEntityFactory(module, mapperProvider, serviceWrapperProvider, stubContentProvider);
  }

  // Static form for callers that already hold the three collaborators.
  public static PagingEntity<Object, MotivationListResultModel, SalaryYearFilter> providePagingEntity(
      SalaryCalendarModule instance, SalaryCalendarMapper mapper, SalaryCalendarWrapper wrapper,
      StubContentProvider<Object> stubContentProvider) {
    // A null paging entity from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePagingEntity(mapper, wrapper, stubContentProvider));
  }
}
