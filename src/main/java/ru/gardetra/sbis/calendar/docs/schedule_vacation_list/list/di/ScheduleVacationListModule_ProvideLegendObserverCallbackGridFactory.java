/*
 * Provides a ScheduleVacationLegendDataObserver for the schedule and vacation list, taken from the
 * module's provideLegendObserverCallbackGrid with no inputs. The result is checked for null.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationLegendDataObserver;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
public final class ScheduleVacationListModule_ProvideLegendObserverCallbackGridFactory implements Factory<ScheduleVacationLegendDataObserver> {
  private final ScheduleVacationListModule module;

  public ScheduleVacationListModule_ProvideLegendObserverCallbackGridFactory(
      ScheduleVacationListModule module) {
    this.module = module;
  }

  @Override
  public ScheduleVacationLegendDataObserver get() {
    // Forwards to the static helper without reading any providers.
    return provideLegendObserverCallbackGrid(module);
  }

  public static ScheduleVacationListModule_ProvideLegendObserverCallbackGridFactory create(
      ScheduleVacationListModule module) {
    return new ScheduleVacationListModule_ProvideLegendObserverCallbackGridFactory(module);
  }

  public static ScheduleVacationLegendDataObserver provideLegendObserverCallbackGrid(
      ScheduleVacationListModule instance) {
    // Rejects a null observer with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLegendObserverCallbackGrid());
  }
}
