/*
 * Provides the ScheduleVacationCrud by calling CalendarWeekModule's provideScheduleVacationCrud.
 * get() and the static method share one path, which turns a null result into an exception. The
 * factory takes no other dependencies, so only the module passed to create() or the constructor is
 * needed.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("deprecation")
public final class CalendarWeekModule_ProvideScheduleVacationCrudFactory implements Factory<ScheduleVacationCrud> {
  private final CalendarWeekModule module;

  public CalendarWeekModule_ProvideScheduleVacationCrudFactory(CalendarWeekModule module) {
    this.module = module;
  }

  @Override
  public ScheduleVacationCrud get() {
    return provideScheduleVacationCrud(module);
  }

  public static CalendarWeekModule_ProvideScheduleVacationCrudFactory create(
      CalendarWeekModule module) {
    return new CalendarWeekModule_ProvideScheduleVacationCrudFactory(module);
  }

  /**
   * Callable without a factory instance; it fails rather than return null.
   */
  public static ScheduleVacationCrud provideScheduleVacationCrud(CalendarWeekModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleVacationCrud());
  }
}
