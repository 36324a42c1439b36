/*
 * Supplies a ScheduleVacationCrud from CalendarDefaultMonthModule. It has no other dependencies,
 * so get() only forwards the stored module to the static helper, once per call.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDefaultMonthModule_ProvideScheduleVacationCrudFactory implements Factory<ScheduleVacationCrud> {
  private final CalendarDefaultMonthModule module;

  public CalendarDefaultMonthModule_ProvideScheduleVacationCrudFactory(
      CalendarDefaultMonthModule module) {
    this.module = module;
  }

  @Override
  public ScheduleVacationCrud get() {
    return provideScheduleVacationCrud(module);
  }

  public static CalendarDefaultMonthModule_ProvideScheduleVacationCrudFactory create(
      CalendarDefaultMonthModule module) {
    return new CalendarDefaultMonthModule_ProvideScheduleVacationCrudFactory(module);
  }

  public static ScheduleVacationCrud provideScheduleVacationCrud(
      CalendarDefaultMonthModule instance) {
    // A null from the module's provideScheduleVacationCrud becomes a NullPointerException here,
    // rather than a null reaching any consumer of ScheduleVacationCrud.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleVacationCrud());
  }
}
