/*
 * Supplies a VacationCrud for injection by delegating to CalendarDefaultMonthYearModule; both
 * get() and the static helper end at the module's provide method and pass its result through a
 * null check. The factory keeps no instance of its own, so every get() asks the module again.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDefaultMonthYearModule_ProvideVacationCrud$calendar_events_month_year_releaseFactory implements Factory<VacationCrud> {
  private final CalendarDefaultMonthYearModule module;

  public CalendarDefaultMonthYearModule_ProvideVacationCrud$calendar_events_month_year_releaseFactory(
      CalendarDefaultMonthYearModule module) {
    this.module = module;
  }

  @Override
  public VacationCrud get() {
    return provideVacationCrud$calendar_events_month_year_release(module);
  }

  public static CalendarDefaultMonthYearModule_ProvideVacationCrud$calendar_events_month_year_releaseFactory create(
      CalendarDefaultMonthYearModule module) {
    return new CalendarDefaultMonthYearModule_ProvideVacationCrud$calendar_events_month_year_releaseFactory(module);
  }

  public static VacationCrud provideVacationCrud$calendar_events_month_year_release(
      CalendarDefaultMonthYearModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a null VacationCrud fails
    // here rather than reaching the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideVacationCrud$calendar_events_month_year_release());
  }
}
