/*
 * Supplies a ScheduleVacationCrud to the Dagger graph by delegating to the module's
 * provideScheduleVacationCrud method. The factory holds the module it was created with, and every
 * get() call invokes that module method again, so this class keeps no instance of its own. The
 * static helper is shared by get() and by any caller that already has a module instance.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarDefaultYearModule_ProvideScheduleVacationCrudFactory implements Factory<ScheduleVacationCrud> {
  private final CalendarDefaultYearModule module;

  public CalendarDefaultYearModule_ProvideScheduleVacationCrudFactory(
      CalendarDefaultYearModule module) {
    this.module = module;
  }

  @Override
  public ScheduleVacationCrud get() {
    return provideScheduleVacationCrud(module);
  }

  public static CalendarDefaultYearModule_ProvideScheduleVacationCrudFactory create(
      CalendarDefaultYearModule module) {
    return new CalendarDefaultYearModule_ProvideScheduleVacationCrudFactory(module);
  }

  public static ScheduleVacationCrud provideScheduleVacationCrud(
      CalendarDefaultYearModule instance) {
    // checkNotNullFromProvides passes a non-null result straight through, but throws
    // NullPointerException if the module method returns null, so no null ever reaches code that
    // injects ScheduleVacationCrud.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleVacationCrud());
  }
}
