/*
 * Supplies the IScheduleVacationListCrud3 by calling
 * ScheduleVacationListModule.scheduleVacationListCrud3 with a wrapped
 * EmployeeVSCollectionProvider, the legend data observer and a ScheduleVacationListGridNewMapper.
 * It takes the same collection and legend observer provider types as the service wrapper factory,
 * plus the grid mapper. The constructor only stores these dependencies, and get() resolves them.
 * The static method applies the non-null check, and no result is kept between calls.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.IScheduleVacationListCrud3;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationLegendDataObserver;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationListGridNewMapper;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSCollectionProvider;

/**
 * Factory for {@link ScheduleVacationListModule#scheduleVacationListCrud3(DependencyProvider, ScheduleVacationLegendDataObserver, ScheduleVacationListGridNewMapper)}.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationListModule_ScheduleVacationListCrud3Factory implements Factory<IScheduleVacationListCrud3> {
  private final ScheduleVacationListModule module;

  // This provider yields the DependencyProvider holder, not the EmployeeVSCollectionProvider
  // itself. The holder is passed to the module unchanged.
  private final Provider<DependencyProvider<EmployeeVSCollectionProvider>> collectionProvider;

  private final Provider<ScheduleVacationLegendDataObserver> legendDataObserverProvider;

  private final Provider<ScheduleVacationListGridNewMapper> scheduleVacationListGridMapperProvider;

  public ScheduleVacationListModule_ScheduleVacationListCrud3Factory(
      ScheduleVacationListModule module,
      Provider<DependencyProvider<EmployeeVSCollectionProvider>> collectionProvider,
      Provider<ScheduleVacationLegendDataObserver> legendDataObserverProvider,
      Provider<ScheduleVacationListGridNewMapper> scheduleVacationListGridMapperProvider) {
    this.module = module;
    this.collectionProvider = collectionProvider;
    this.legendDataObserverProvider = legendDataObserverProvider;
    this.scheduleVacationListGridMapperProvider = scheduleVacationListGridMapperProvider;
  }

  @Override
  public IScheduleVacationListCrud3 get() {
    // Arguments are read in the order collection, legend observer, mapper. Each provider is
    // consulted once per call, so whether two calls share those instances depends on the bindings
    // behind the providers.
    return scheduleVacationListCrud3(module, collectionProvider.get(), legendDataObserverProvider.get(), scheduleVacationListGridMapperProvider.get());
  }

  public static ScheduleVacationListModule_ScheduleVacationListCrud3Factory create(
      ScheduleVacationListModule module,
      Provider<DependencyProvider<EmployeeVSCollectionProvider>> collectionProvider,
      Provider<ScheduleVacationLegendDataObserver> legendDataObserverProvider,
      Provider<ScheduleVacationListGridNewMapper> scheduleVacationListGridMapperProvider) {
    return new ScheduleVacationListModule_ScheduleVacationListCrud3Factory(module, collectionProvider, legendDataObserverProvider, scheduleVacationListGridMapperProvider);
  }

  // Lets callers pass already-resolved values directly. A null from the module method is rejected
  // with a NullPointerException by checkNotNullFromProvides.
  public static IScheduleVacationListCrud3 scheduleVacationListCrud3(ScheduleVacationListModule instance,
      DependencyProvider<EmployeeVSCollectionProvider> collection,
      ScheduleVacationLegendDataObserver legendDataObserver,
      ScheduleVacationListGridNewMapper scheduleVacationListGridMapper) {
    return Preconditions.checkNotNullFromProvides(instance.scheduleVacationListCrud3(collection, legendDataObserver, scheduleVacationListGridMapper));
  }
}
