/*
 * Assembles a WeekEventsInteractorImpl from nine dependencies supplied by Providers and hands them
 * to CalendarWeekModule's provide method. The constructor or create() only stores the module and
 * the providers, so building the factory resolves none of them. Each get() resolves all nine in
 * the order they are listed and passes them positionally to the static provide method. That method
 * calls the module and throws if it returns null, so every get() makes a fresh call to the module
 * and to each provider.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_events_week.domain.interactor.WeekEventsInteractorImpl;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.reporting.eo_service_controller.EoServiceCrud;
import ru.gardetra.sbis.crud.reporting.reporting_calendar_event_controller.ReportingCalendarEventCrud;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;
import ru.gardetra.sbis.reporting.reporting_event_controller.crud.ReportingCalendarEventFilterNative;

/**
 * CalendarWeekScope is recorded as metadata; this class itself keeps no interactor between calls.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarWeekModule_ProvideWeekEventsInteractor$calendar_events_week_releaseFactory implements Factory<WeekEventsInteractorImpl> {
  private final CalendarWeekModule module;

  private final Provider<CalendarEventsCrud> eventsCrudProvider;

  private final Provider<ReportingCalendarEventCrud> reportingCalendarEventCrudProvider;

  // Typed to CalendarDto, the same DTO that the week module's RawMapper binding maps.
  private final Provider<CalendarCrud<CalendarDto>> calendarCrudProvider;

  private final Provider<EoServiceCrud> eoServiceCrudProvider;

  private final Provider<CalendarSettingsCrud> settingsCrudProvider;

  private final Provider<ReportingCalendarEventFilterNative> reportingFilterProvider;

  private final Provider<Context> contextProvider;

  // QualifierMetadata lists no qualifier, so this is the plain UUID binding of the graph, used
  // here as the profile id.
  private final Provider<UUID> profileUuidProvider;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  // Only references are stored here; a provider that would throw does so later, inside get().
  public CalendarWeekModule_ProvideWeekEventsInteractor$calendar_events_week_releaseFactory(CalendarWeekModule module,
      Provider<CalendarEventsCrud> eventsCrudProvider,
      Provider<ReportingCalendarEventCrud> reportingCalendarEventCrudProvider,
      Provider<CalendarCrud<CalendarDto>> calendarCrudProvider,
      Provider<EoServiceCrud> eoServiceCrudProvider,
      Provider<CalendarSettingsCrud> settingsCrudProvider,
      Provider<ReportingCalendarEventFilterNative> reportingFilterProvider,
      Provider<Context> contextProvider, Provider<UUID> profileUuidProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.eventsCrudProvider = eventsCrudProvider;
    this.reportingCalendarEventCrudProvider = reportingCalendarEventCrudProvider;
    this.calendarCrudProvider = calendarCrudProvider;
    this.eoServiceCrudProvider = eoServiceCrudProvider;
    this.settingsCrudProvider = settingsCrudProvider;
    this.reportingFilterProvider = reportingFilterProvider;
    this.contextProvider = contextProvider;
    this.profileUuidProvider = profileUuidProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  public WeekEventsInteractorImpl get() {
    // Java evaluates the provider calls left to right, so the events crud is resolved first and
    // the common dependency last. If one of them throws, the providers after it are not asked and
    // the module is not called.
    return provideWeekEventsInteractor$calendar_events_week_release(module, eventsCrudProvider.get(), reportingCalendarEventCrudProvider.get(), calendarCrudProvider.get(), eoServiceCrudProvider.get(), settingsCrudProvider.get(), reportingFilterProvider.get(), contextProvider.get(), profileUuidProvider.get(), calendarCommonDependencyProvider.get());
  }

  public static CalendarWeekModule_ProvideWeekEventsInteractor$calendar_events_week_releaseFactory create(
      CalendarWeekModule module, Provider<CalendarEventsCrud> eventsCrudProvider,
      Provider<ReportingCalendarEventCrud> reportingCalendarEventCrudProvider,
      Provider<CalendarCrud<CalendarDto>> calendarCrudProvider,
      Provider<EoServiceCrud> eoServiceCrudProvider,
      Provider<CalendarSettingsCrud> settingsCrudProvider,
      Provider<ReportingCalendarEventFilterNative> reportingFilterProvider,
      Provider<Context> contextProvider, Provider<UUID> profileUuidProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    return new CalendarWeekModule_ProvideWeekEventsInteractor$calendar_events_week_releaseFactory(module, eventsCrudProvider, reportingCalendarEventCrudProvider, calendarCrudProvider, eoServiceCrudProvider, settingsCrudProvider, reportingFilterProvider, contextProvider, profileUuidProvider, calendarCommonDependencyProvider);
  }

  // Static, so the nine resolved values can be supplied directly without Providers. They are
  // forwarded unchanged and in the same order to the module, and checkNotNullFromProvides converts
  // a null interactor into an exception.
  public static WeekEventsInteractorImpl provideWeekEventsInteractor$calendar_events_week_release(CalendarWeekModule instance,
      CalendarEventsCrud eventsCrud,
      ReportingCalendarEventCrud reportingCalendarEventCrud,
      CalendarCrud<CalendarDto> calendarCrud, EoServiceCrud eoServiceCrud,
      CalendarSettingsCrud settingsCrud, ReportingCalendarEventFilterNative reportingFilter,
      Context context, UUID profileUuid, CalendarCommonDependency calendarCommonDependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeekEventsInteractor$calendar_events_week_release(eventsCrud, reportingCalendarEventCrud, calendarCrud, eoServiceCrud, settingsCrud, reportingFilter, context, profileUuid, calendarCommonDependency));
  }
}
