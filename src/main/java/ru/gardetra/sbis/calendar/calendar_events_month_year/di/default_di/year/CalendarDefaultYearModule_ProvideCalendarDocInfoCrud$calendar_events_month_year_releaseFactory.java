/*
 * Supplies a CalendarDocInfoCrud from CalendarDefaultYearModule with no other inputs. get() and
 * the static helper differ only in that the helper takes the module as an argument instead of
 * reading the stored field.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDefaultYearModule_ProvideCalendarDocInfoCrud$calendar_events_month_year_releaseFactory implements Factory<CalendarDocInfoCrud> {
  private final CalendarDefaultYearModule module;

  public CalendarDefaultYearModule_ProvideCalendarDocInfoCrud$calendar_events_month_year_releaseFactory(
      CalendarDefaultYearModule module) {
    this.module = module;
  }

  @Override
  public CalendarDocInfoCrud get() {
    return provideCalendarDocInfoCrud$calendar_events_month_year_release(module);
  }

  public static CalendarDefaultYearModule_ProvideCalendarDocInfoCrud$calendar_events_month_year_releaseFactory create(
      CalendarDefaultYearModule module) {
    return new CalendarDefaultYearModule_ProvideCalendarDocInfoCrud$calendar_events_month_year_releaseFactory(module);
  }

  public static CalendarDocInfoCrud provideCalendarDocInfoCrud$calendar_events_month_year_release(CalendarDefaultYearModule instance) {
    // Rejects a null from the module with NullPointerException. Each call invokes the module
    // again, so whether one CRUD instance is shared depends on the scope the component applies.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDocInfoCrud$calendar_events_month_year_release());
  }
}
