/*
 * Supplies CalendarSettingsCrud straight from a no-argument module method, with no providers to
 * resolve. The statistics-availability factory in this package takes this type as its only input.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
public final class CalendarCustomisedMonthModule_ProvideSettingsCrud$calendar_events_month_year_customized_releaseFactory implements Factory<CalendarSettingsCrud> {
  private final CalendarCustomisedMonthModule module;

  public CalendarCustomisedMonthModule_ProvideSettingsCrud$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedMonthModule module) {
    this.module = module;
  }

  @Override
  public CalendarSettingsCrud get() {
    // Calls the module on every get(). Whether that yields a shared CRUD or a fresh one depends on
    // the module method.
    return provideSettingsCrud$calendar_events_month_year_customized_release(module);
  }

  public static CalendarCustomisedMonthModule_ProvideSettingsCrud$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedMonthModule module) {
    return new CalendarCustomisedMonthModule_ProvideSettingsCrud$calendar_events_month_year_customized_releaseFactory(module);
  }

  public static CalendarSettingsCrud provideSettingsCrud$calendar_events_month_year_customized_release(
      CalendarCustomisedMonthModule instance) {
    // A null CRUD is stopped here with NullPointerException before any use case receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsCrud$calendar_events_month_year_customized_release());
  }
}
