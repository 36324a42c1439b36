/*
 * Supplies a CalendarEventsCrud from CalendarDefaultMonthModule through a Factory with no
 * dependencies. The module is stored at construction. Each get() calls the static helper, which
 * invokes the module method and throws if it returns null.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

/**
 * As with the other month-module factories, the recorded scope is CalendarDefaultMonthYearScope,
 * while get() itself keeps no instance between calls.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDefaultMonthModule_ProvideCalendarEventsCrud$calendar_events_month_year_releaseFactory implements Factory<CalendarEventsCrud> {
  private final CalendarDefaultMonthModule module;

  public CalendarDefaultMonthModule_ProvideCalendarEventsCrud$calendar_events_month_year_releaseFactory(
      CalendarDefaultMonthModule module) {
    this.module = module;
  }

  @Override
  public CalendarEventsCrud get() {
    // No arguments need resolving, so every call goes straight to the module through the helper.
    return provideCalendarEventsCrud$calendar_events_month_year_release(module);
  }

  public static CalendarDefaultMonthModule_ProvideCalendarEventsCrud$calendar_events_month_year_releaseFactory create(
      CalendarDefaultMonthModule module) {
    return new CalendarDefaultMonthModule_ProvideCalendarEventsCrud$calendar_events_month_year_releaseFactory(module);
  }

  public static CalendarEventsCrud provideCalendarEventsCrud$calendar_events_month_year_release(
      CalendarDefaultMonthModule instance) {
    // A null events CRUD from the module is rejected here with a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEventsCrud$calendar_events_month_year_release());
  }
}
