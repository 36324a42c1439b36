/*
 * Supplies the legend data observer for the schedule vacation list scope by calling the module's
 * provideLegendObserverCallbackList. Both get and the static method end in the same null check, so
 * a null from the module shows up here as a NullPointerException and not later at a use site.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationLegendDataObserver;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ScheduleVacationListModule_ProvideLegendObserverCallbackListFactory implements Factory<ScheduleVacationLegendDataObserver> {
  private final ScheduleVacationListModule module;

  public ScheduleVacationListModule_ProvideLegendObserverCallbackListFactory(
      ScheduleVacationListModule module) {
    this.module = module;
  }

  /**
   * Builds a result on every call; nothing in this class keeps the first instance.
   */
  @Override
  public ScheduleVacationLegendDataObserver get() {
    return provideLegendObserverCallbackList(module);
  }

  public static ScheduleVacationListModule_ProvideLegendObserverCallbackListFactory create(
      ScheduleVacationListModule module) {
    return new ScheduleVacationListModule_ProvideLegendObserverCallbackListFactory(module);
  }

  public static ScheduleVacationLegendDataObserver provideLegendObserverCallbackList(
      ScheduleVacationListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegendObserverCallbackList());
  }
}
