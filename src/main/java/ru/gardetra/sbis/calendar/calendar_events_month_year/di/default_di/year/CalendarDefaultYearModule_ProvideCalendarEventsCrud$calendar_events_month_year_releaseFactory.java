/*
 * Supplies a CalendarEventsCrud by asking CalendarDefaultYearModule for it. It has no dependencies
 * beyond the module, which is captured once at construction.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDefaultYearModule_ProvideCalendarEventsCrud$calendar_events_month_year_releaseFactory implements Factory<CalendarEventsCrud> {
  private final CalendarDefaultYearModule module;

  public CalendarDefaultYearModule_ProvideCalendarEventsCrud$calendar_events_month_year_releaseFactory(
      CalendarDefaultYearModule module) {
    this.module = module;
  }

  @Override
  public CalendarEventsCrud get() {
    // Delegates to the static helper on every call without caching, so repeated get() calls reach
    // the module method repeatedly. The helper turns a null result into NullPointerException.
    return provideCalendarEventsCrud$calendar_events_month_year_release(module);
  }

  public static CalendarDefaultYearModule_ProvideCalendarEventsCrud$calendar_events_month_year_releaseFactory create(
      CalendarDefaultYearModule module) {
    return new CalendarDefaultYearModule_ProvideCalendarEventsCrud$calendar_events_month_year_releaseFactory(module);
  }

  public static CalendarEventsCrud provideCalendarEventsCrud$calendar_events_month_year_release(CalendarDefaultYearModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEventsCrud$calendar_events_month_year_release());
  }
}
