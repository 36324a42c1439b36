/*
 * Wraps CalendarDefaultMonthYearModule.provideVacationCrud() in a Factory that needs no other
 * bindings. get() delegates to a static helper that calls the module and rejects null.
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
public final class CalendarDefaultMonthYearModule_ProvideVacationCrudFactory implements Factory<VacationCrud> {
  private final CalendarDefaultMonthYearModule module;

  public CalendarDefaultMonthYearModule_ProvideVacationCrudFactory(
      CalendarDefaultMonthYearModule module) {
    this.module = module;
  }

  @Override
  public VacationCrud get() {
    // Each call reaches the module again; nothing is cached between calls.
    return provideVacationCrud(module);
  }

  public static CalendarDefaultMonthYearModule_ProvideVacationCrudFactory create(
      CalendarDefaultMonthYearModule module) {
    return new CalendarDefaultMonthYearModule_ProvideVacationCrudFactory(module);
  }

  // Static so that code already holding the module can get a checked VacationCrud without building
  // a factory.
  public static VacationCrud provideVacationCrud(CalendarDefaultMonthYearModule instance) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVacationCrud());
  }
}
