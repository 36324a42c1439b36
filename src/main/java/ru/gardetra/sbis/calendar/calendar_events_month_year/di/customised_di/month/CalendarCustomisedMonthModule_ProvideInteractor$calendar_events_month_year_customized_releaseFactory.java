/*
 * Builds the CalendarMonthEventsInteractor through CalendarCustomisedMonthModule. Its inputs are
 * the profile UUID, the daily-activity CRUD, the activity-on-map CRUD and the shared
 * CalendarCommonDependency. The constructor and create() store the providers untouched. Each get()
 * call then reads every provider exactly once before the module method runs. The interactor type
 * is the first input the presenter factory in this package resolves.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap;
import ru.gardetra.sbis.calendar.base.CalendarMonthEventsInteractor;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.map_controller.CalendarMapCrud;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
public final class CalendarCustomisedMonthModule_ProvideInteractor$calendar_events_month_year_customized_releaseFactory implements Factory<CalendarMonthEventsInteractor> {
  private final CalendarCustomisedMonthModule module;

  private final Provider<UUID> profileUuidProvider;

  /**
   * The key includes the type argument DailyActivityDto. A CalendarActivityCrud over any other
   * element type is a different binding and does not satisfy this provider.
   */
  private final Provider<CalendarActivityCrud<DailyActivityDto>> calendarActivityDayCrudProvider;

  private final Provider<CalendarMapCrud<ActivityOnMap>> calendarMapCrudProvider;

  /**
   * The same CalendarCommonDependency type is also an input of the presenter factory in this
   * package.
   */
  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  public CalendarCustomisedMonthModule_ProvideInteractor$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedMonthModule module, Provider<UUID> profileUuidProvider,
      Provider<CalendarActivityCrud<DailyActivityDto>> calendarActivityDayCrudProvider,
      Provider<CalendarMapCrud<ActivityOnMap>> calendarMapCrudProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.profileUuidProvider = profileUuidProvider;
    this.calendarActivityDayCrudProvider = calendarActivityDayCrudProvider;
    this.calendarMapCrudProvider = calendarMapCrudProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  public CalendarMonthEventsInteractor get() {
    // The UUID provider is read first and the common dependency last, in argument order. A
    // provider that throws stops the chain before the module is called.
    return provideInteractor$calendar_events_month_year_customized_release(module, profileUuidProvider.get(), calendarActivityDayCrudProvider.get(), calendarMapCrudProvider.get(), calendarCommonDependencyProvider.get());
  }

  public static CalendarCustomisedMonthModule_ProvideInteractor$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedMonthModule module, Provider<UUID> profileUuidProvider,
      Provider<CalendarActivityCrud<DailyActivityDto>> calendarActivityDayCrudProvider,
      Provider<CalendarMapCrud<ActivityOnMap>> calendarMapCrudProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    return new CalendarCustomisedMonthModule_ProvideInteractor$calendar_events_month_year_customized_releaseFactory(module, profileUuidProvider, calendarActivityDayCrudProvider, calendarMapCrudProvider, calendarCommonDependencyProvider);
  }

  /**
   * Static entry point for values that are already resolved. Around the module call it adds only
   * the null check.
   */
  public static CalendarMonthEventsInteractor provideInteractor$calendar_events_month_year_customized_release(
      CalendarCustomisedMonthModule instance, UUID profileUuid,
      CalendarActivityCrud<DailyActivityDto> calendarActivityDayCrud,
      CalendarMapCrud<ActivityOnMap> calendarMapCrud,
      CalendarCommonDependency calendarCommonDependency) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$calendar_events_month_year_customized_release(profileUuid, calendarActivityDayCrud, calendarMapCrud, calendarCommonDependency));
  }
}
