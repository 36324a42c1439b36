/*
 * Builds a ReportingCalendarEventFilterNative from a ReportingCalendarEventCrud through
 * CalendarWeekModule. The factory holds the module and a Provider for the crud. On each get() it
 * first resolves the crud from that provider, then hands it to the module's provide method and
 * rejects a null result. Because the crud is fetched inside get(), creating the factory resolves
 * nothing, and a failing crud provider only surfaces when a filter is requested.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.reporting.reporting_calendar_event_controller.ReportingCalendarEventCrud;
import ru.gardetra.sbis.reporting.reporting_event_controller.crud.ReportingCalendarEventFilterNative;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarWeekModule_ProvideReportingCalendarEventListFilter$calendar_events_week_releaseFactory implements Factory<ReportingCalendarEventFilterNative> {
  private final CalendarWeekModule module;

  // Asked once per get(), so each filter is built from whatever crud the provider returns at that
  // moment.
  private final Provider<ReportingCalendarEventCrud> crudProvider;

  public CalendarWeekModule_ProvideReportingCalendarEventListFilter$calendar_events_week_releaseFactory(CalendarWeekModule module,
      Provider<ReportingCalendarEventCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public ReportingCalendarEventFilterNative get() {
    return provideReportingCalendarEventListFilter$calendar_events_week_release(module, crudProvider.get());
  }

  public static CalendarWeekModule_ProvideReportingCalendarEventListFilter$calendar_events_week_releaseFactory create(
      CalendarWeekModule module, Provider<ReportingCalendarEventCrud> crudProvider) {
    return new CalendarWeekModule_ProvideReportingCalendarEventListFilter$calendar_events_week_releaseFactory(module, crudProvider);
  }

  // The crud is passed through unchanged, and a null filter from the module is turned into an
  // exception.
  public static ReportingCalendarEventFilterNative provideReportingCalendarEventListFilter$calendar_events_week_release(
      CalendarWeekModule instance, ReportingCalendarEventCrud crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportingCalendarEventListFilter$calendar_events_week_release(crud));
  }
}
