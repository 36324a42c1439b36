/*
 * Builds a CalendarMonthEventsInteractor through CalendarDefaultYearModule from three
 * dependencies: a days CRUD for GroupOfDays, the profile UUID and the common calendar dependency.
 * Like the other factories, it stores the providers, resolves them on get() and null-checks the
 * result. Compared with the month module's factory for the same type, it passes no events CRUD or
 * vacation CRUD, so the module builds the interactor from fewer inputs.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDefaultYearModule_ProvideMonthEventsInteractor$calendar_events_month_year_releaseFactory implements Factory<CalendarMonthEventsInteractor> {
  private final CalendarDefaultYearModule module;

  // The type argument GroupOfDays is part of the binding key, so a CalendarDaysCrud with a
  // different type argument does not satisfy this provider.
  private final Provider<CalendarDaysCrud<GroupOfDays>> crudProvider;

  private final Provider<UUID> profileUUIDProvider;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  public CalendarDefaultYearModule_ProvideMonthEventsInteractor$calendar_events_month_year_releaseFactory(
      CalendarDefaultYearModule module, Provider<CalendarDaysCrud<GroupOfDays>> crudProvider,
      Provider<UUID> profileUUIDProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
    this.profileUUIDProvider = profileUUIDProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  public CalendarMonthEventsInteractor get() {
    // The three providers are read in argument order on every call. Nothing is cached here, so
    // each call produces a new module invocation.
    return provideMonthEventsInteractor$calendar_events_month_year_release(module, crudProvider.get(), profileUUIDProvider.get(), calendarCommonDependencyProvider.get());
  }

  public static CalendarDefaultYearModule_ProvideMonthEventsInteractor$calendar_events_month_year_releaseFactory create(
      CalendarDefaultYearModule module, Provider<CalendarDaysCrud<GroupOfDays>> crudProvider,
      Provider<UUID> profileUUIDProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    return new CalendarDefaultYearModule_ProvideMonthEventsInteractor$calendar_events_month_year_releaseFactory(module, crudProvider, profileUUIDProvider, calendarCommonDependencyProvider);
  }

  public static CalendarMonthEventsInteractor provideMonthEventsInteractor$calendar_events_month_year_release(
      CalendarDefaultYearModule instance, CalendarDaysCrud<GroupOfDays> crud, UUID profileUUID,
      CalendarCommonDependency calendarCommonDependency) {
    // The year module receives only these three values. A null interactor from it raises
    // NullPointerException instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideMonthEventsInteractor$calendar_events_month_year_release(crud, profileUUID, calendarCommonDependency));
  }
}
