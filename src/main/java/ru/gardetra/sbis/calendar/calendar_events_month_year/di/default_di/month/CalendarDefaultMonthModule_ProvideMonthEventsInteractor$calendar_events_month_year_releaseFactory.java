/*
 * Builds a CalendarMonthEventsInteractor by handing five dependencies to
 * CalendarDefaultMonthModule. The constructor and create() only store the providers. Nothing is
 * resolved until get(), which pulls one value from each provider and passes them, with the module,
 * to the static helper. The helper calls the module method and rejects a null result, so callers
 * either get an interactor or an exception. Unlike the year module's factory for the same type,
 * this one also passes an events CRUD and a vacation CRUD.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.base.CalendarMonthEventsInteractor;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

/**
 * Records the binding's scope only. get() below does no caching, so any one-instance-per-scope
 * behaviour comes from how the component holds this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDefaultMonthModule_ProvideMonthEventsInteractor$calendar_events_month_year_releaseFactory implements Factory<CalendarMonthEventsInteractor> {
  // Module whose provide method does the real construction; the same reference is used on every
  // get() call.
  private final CalendarDefaultMonthModule module;

  private final Provider<CalendarDaysCrud<GroupOfDays>> crudProvider;

  private final Provider<UUID> profileUUIDProvider;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  private final Provider<CalendarEventsCrud> eventsCrudProvider;

  private final Provider<VacationCrud> vacationCrudProvider;

  public CalendarDefaultMonthModule_ProvideMonthEventsInteractor$calendar_events_month_year_releaseFactory(
      CalendarDefaultMonthModule module, Provider<CalendarDaysCrud<GroupOfDays>> crudProvider,
      Provider<UUID> profileUUIDProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<CalendarEventsCrud> eventsCrudProvider,
      Provider<VacationCrud> vacationCrudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
    this.profileUUIDProvider = profileUUIDProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
    this.eventsCrudProvider = eventsCrudProvider;
    this.vacationCrudProvider = vacationCrudProvider;
  }

  @Override
  public CalendarMonthEventsInteractor get() {
    // Each call resolves all five providers again, left to right in Java argument order, then
    // builds a new interactor through the module. Two calls give two module invocations unless a
    // provider or the component caches. A provider that throws stops the call before the module
    // runs.
    return provideMonthEventsInteractor$calendar_events_month_year_release(module, crudProvider.get(), profileUUIDProvider.get(), calendarCommonDependencyProvider.get(), eventsCrudProvider.get(), vacationCrudProvider.get());
  }

  public static CalendarDefaultMonthModule_ProvideMonthEventsInteractor$calendar_events_month_year_releaseFactory create(
      CalendarDefaultMonthModule module, Provider<CalendarDaysCrud<GroupOfDays>> crudProvider,
      Provider<UUID> profileUUIDProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<CalendarEventsCrud> eventsCrudProvider,
      Provider<VacationCrud> vacationCrudProvider) {
    return new CalendarDefaultMonthModule_ProvideMonthEventsInteractor$calendar_events_month_year_releaseFactory(module, crudProvider, profileUUIDProvider, calendarCommonDependencyProvider, eventsCrudProvider, vacationCrudProvider);
  }

  // Static entry point that takes already-resolved values, so a caller that holds them can build
  // the interactor without going through any provider.
  public static CalendarMonthEventsInteractor provideMonthEventsInteractor$calendar_events_month_year_release(
      CalendarDefaultMonthModule instance, CalendarDaysCrud<GroupOfDays> crud, UUID profileUUID,
      CalendarCommonDependency calendarCommonDependency, CalendarEventsCrud eventsCrud,
      VacationCrud vacationCrud) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no null interactor is ever handed out from here.
    return Preconditions.checkNotNullFromProvides(instance.provideMonthEventsInteractor$calendar_events_month_year_release(crud, profileUUID, calendarCommonDependency, eventsCrud, vacationCrud));
  }
}
