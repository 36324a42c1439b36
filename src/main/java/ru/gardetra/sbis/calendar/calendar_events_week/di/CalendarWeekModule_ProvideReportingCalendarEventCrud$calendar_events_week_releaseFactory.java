/*
 * Produces the ReportingCalendarEventCrud for the week calendar by delegating to
 * CalendarWeekModule. create() or the constructor captures the module, and get() forwards it to
 * the static provide method. That method calls the module and fails on a null result rather than
 * passing it on. Nothing is cached here, so every get() yields whatever the module returns on that
 * call.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.reporting.reporting_calendar_event_controller.ReportingCalendarEventCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarWeekModule_ProvideReportingCalendarEventCrud$calendar_events_week_releaseFactory implements Factory<ReportingCalendarEventCrud> {
  private final CalendarWeekModule module;

  public CalendarWeekModule_ProvideReportingCalendarEventCrud$calendar_events_week_releaseFactory(CalendarWeekModule module) {
    this.module = module;
  }

  @Override
  public ReportingCalendarEventCrud get() {
    return provideReportingCalendarEventCrud$calendar_events_week_release(module);
  }

  public static CalendarWeekModule_ProvideReportingCalendarEventCrud$calendar_events_week_releaseFactory create(
      CalendarWeekModule module) {
    return new CalendarWeekModule_ProvideReportingCalendarEventCrud$calendar_events_week_releaseFactory(module);
  }

  // A null from the module becomes an exception at this point, so consumers of this binding never
  // receive a null crud.
  public static ReportingCalendarEventCrud provideReportingCalendarEventCrud$calendar_events_week_release(
      CalendarWeekModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportingCalendarEventCrud$calendar_events_week_release());
  }
}
