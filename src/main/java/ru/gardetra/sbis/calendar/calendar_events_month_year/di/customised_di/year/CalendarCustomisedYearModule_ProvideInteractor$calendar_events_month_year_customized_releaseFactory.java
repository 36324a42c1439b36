/*
 * Builds the CalendarEventsInteractor that the year presenter factory in this package takes as its
 * first input. The interactor is built from the profile UUID, three CRUD objects typed to
 * GroupOfDays, DailyActivityDto and ActivityOnMap, and the common dependency. get() resolves each
 * provider once per call and passes the five values, with the module, to the static method. That
 * method delegates to CalendarCustomisedYearModule and rejects null. Nothing is cached here, so
 * each get() can yield a separate interactor unless the module or a wrapper reuses one.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap;
import ru.gardetra.sbis.calendar.base.CalendarEventsInteractor;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.map_controller.CalendarMapCrud;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
public final class CalendarCustomisedYearModule_ProvideInteractor$calendar_events_month_year_customized_releaseFactory implements Factory<CalendarEventsInteractor> {
  /**
   * Module that actually builds the interactor; shared by every call to get().
   */
  private final CalendarCustomisedYearModule module;

  private final Provider<UUID> profileUuidProvider;

  /**
   * Same CalendarDaysCrud<GroupOfDays> type that the days-data loading factory takes, so one
   * binding for it can serve both interactors.
   */
  private final Provider<CalendarDaysCrud<GroupOfDays>> calendarDaysCrudProvider;

  private final Provider<CalendarActivityCrud<DailyActivityDto>> calendarActivityDayCrudProvider;

  private final Provider<CalendarMapCrud<ActivityOnMap>> calendarMapCrudProvider;

  /**
   * Common dependency also consumed by the presenter factory, so one instance may reach both the
   * interactor and the presenter.
   */
  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  /**
   * Stores the providers without calling them; resolution is deferred until get().
   */
  public CalendarCustomisedYearModule_ProvideInteractor$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedYearModule module, Provider<UUID> profileUuidProvider,
      Provider<CalendarDaysCrud<GroupOfDays>> calendarDaysCrudProvider,
      Provider<CalendarActivityCrud<DailyActivityDto>> calendarActivityDayCrudProvider,
      Provider<CalendarMapCrud<ActivityOnMap>> calendarMapCrudProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.profileUuidProvider = profileUuidProvider;
    this.calendarDaysCrudProvider = calendarDaysCrudProvider;
    this.calendarActivityDayCrudProvider = calendarActivityDayCrudProvider;
    this.calendarMapCrudProvider = calendarMapCrudProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  public CalendarEventsInteractor get() {
    // Arguments are evaluated left to right: profile UUID, days CRUD, activity CRUD, map CRUD,
    // then the common dependency. A provider that throws stops the later ones from being queried.
    return provideInteractor$calendar_events_month_year_customized_release(module, profileUuidProvider.get(), calendarDaysCrudProvider.get(), calendarActivityDayCrudProvider.get(), calendarMapCrudProvider.get(), calendarCommonDependencyProvider.get());
  }

  public static CalendarCustomisedYearModule_ProvideInteractor$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedYearModule module, Provider<UUID> profileUuidProvider,
      Provider<CalendarDaysCrud<GroupOfDays>> calendarDaysCrudProvider,
      Provider<CalendarActivityCrud<DailyActivityDto>> calendarActivityDayCrudProvider,
      Provider<CalendarMapCrud<ActivityOnMap>> calendarMapCrudProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    return new CalendarCustomisedYearModule_ProvideInteractor$calendar_events_month_year_customized_releaseFactory(module, profileUuidProvider, calendarDaysCrudProvider, calendarActivityDayCrudProvider, calendarMapCrudProvider, calendarCommonDependencyProvider);
  }

  /**
   * Lets callers that already hold every value build the interactor directly, bypassing providers.
   */
  public static CalendarEventsInteractor provideInteractor$calendar_events_month_year_customized_release(
      CalendarCustomisedYearModule instance, UUID profileUuid,
      CalendarDaysCrud<GroupOfDays> calendarDaysCrud,
      CalendarActivityCrud<DailyActivityDto> calendarActivityDayCrud,
      CalendarMapCrud<ActivityOnMap> calendarMapCrud,
      CalendarCommonDependency calendarCommonDependency) {
    // A null result from the module is turned into a NullPointerException, keeping null out of the
    // presenter that consumes this interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$calendar_events_month_year_customized_release(profileUuid, calendarDaysCrud, calendarActivityDayCrud, calendarMapCrud, calendarCommonDependency));
  }
}
