/*
 * Supplies the filter screen's router by calling provideRouter on the module it holds, on every
 * get. Memoizing is left to the component, which wraps this factory in DoubleCheck.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ui.ScheduleVacationListFilterRouter;

/**
 * Records the scope for Dagger's processing; the factory itself does not cache.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.di.ScheduleVacationListFilter")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationListFilterModule_ProvideRouterFactory implements Factory<ScheduleVacationListFilterRouter> {
  private final ScheduleVacationListFilterModule module;

  public ScheduleVacationListFilterModule_ProvideRouterFactory(
      ScheduleVacationListFilterModule module) {
    this.module = module;
  }

  @Override
  public ScheduleVacationListFilterRouter get() {
    return provideRouter(module);
  }

  public static ScheduleVacationListFilterModule_ProvideRouterFactory create(
      ScheduleVacationListFilterModule module) {
    return new ScheduleVacationListFilterModule_ProvideRouterFactory(module);
  }

  public static ScheduleVacationListFilterRouter provideRouter(
      ScheduleVacationListFilterModule module) {
    // Throws if the module method returns null, so callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(module.provideRouter());
  }
}
