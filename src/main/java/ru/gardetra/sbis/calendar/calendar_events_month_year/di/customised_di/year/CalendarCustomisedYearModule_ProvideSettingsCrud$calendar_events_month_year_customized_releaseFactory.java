/*
 * Supplies the CalendarSettingsCrud for the customised year scope directly from
 * CalendarCustomisedYearModule, taking no inputs. It sits at the bottom of the chain: its output
 * type is what the statistics-availability use case factory in this package consumes.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
public final class CalendarCustomisedYearModule_ProvideSettingsCrud$calendar_events_month_year_customized_releaseFactory implements Factory<CalendarSettingsCrud> {
  private final CalendarCustomisedYearModule module;

  public CalendarCustomisedYearModule_ProvideSettingsCrud$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedYearModule module) {
    this.module = module;
  }

  @Override
  public CalendarSettingsCrud get() {
    // Every get() asks the module again; whether the same CRUD object comes back depends on the
    // module, not on this class.
    return provideSettingsCrud$calendar_events_month_year_customized_release(module);
  }

  public static CalendarCustomisedYearModule_ProvideSettingsCrud$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedYearModule module) {
    return new CalendarCustomisedYearModule_ProvideSettingsCrud$calendar_events_month_year_customized_releaseFactory(module);
  }

  public static CalendarSettingsCrud provideSettingsCrud$calendar_events_month_year_customized_release(
      CalendarCustomisedYearModule instance) {
    // Rejects a null module result with a NullPointerException so the use case factory always
    // receives a CRUD object.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsCrud$calendar_events_month_year_customized_release());
  }
}
