/*
 * Supplies CalendarEventsCrud for the calendar-week graph straight from CalendarWeekModule, with
 * no dependencies of its own. Unlike the calendar and days crud factories, it takes no Provider,
 * so get() just calls the module through the static provide method, which throws
 * NullPointerException on a null result. Nothing is cached here; every get() reaches the module
 * method again.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalendarWeekModule_ProvideCalendarEventsCrud$calendar_events_week_releaseFactory implements Factory<CalendarEventsCrud> {
  private final CalendarWeekModule module;

  public CalendarWeekModule_ProvideCalendarEventsCrud$calendar_events_week_releaseFactory(
      CalendarWeekModule module) {
    this.module = module;
  }

  @Override
  public CalendarEventsCrud get() {
    return provideCalendarEventsCrud$calendar_events_week_release(module);
  }

  // Needs only the module, because the module method it wraps takes no arguments.
  public static CalendarWeekModule_ProvideCalendarEventsCrud$calendar_events_week_releaseFactory create(
      CalendarWeekModule module) {
    return new CalendarWeekModule_ProvideCalendarEventsCrud$calendar_events_week_releaseFactory(module);
  }

  public static CalendarEventsCrud provideCalendarEventsCrud$calendar_events_week_release(
      CalendarWeekModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEventsCrud$calendar_events_week_release());
  }
}
