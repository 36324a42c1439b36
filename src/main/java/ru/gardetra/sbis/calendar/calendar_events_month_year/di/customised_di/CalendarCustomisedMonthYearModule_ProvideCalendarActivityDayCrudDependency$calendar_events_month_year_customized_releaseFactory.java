/*
 * Supplies a CalendarActivityCrudDependency of DailyActivityDto that the module builds from a
 * mapper function. By type, the mapper provider yields the same ListResult-to-PagedListResult
 * function that the mapper factory in this package returns. The CalendarActivityCrud factory in
 * this package takes a provider of exactly this dependency type. get pulls the mapper and passes
 * it, with the module, to the static method, which rejects a null result.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarCustomisedMonthYearModule_ProvideCalendarActivityDayCrudDependency$calendar_events_month_year_customized_releaseFactory implements Factory<CalendarActivityCrudDependency<DailyActivityDto>> {
  private final CalendarCustomisedMonthYearModule module;

  /**
   * Held as a provider, so the function is fetched only when get runs, not when the factory is
   * built.
   */
  private final Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> mapperProvider;

  public CalendarCustomisedMonthYearModule_ProvideCalendarActivityDayCrudDependency$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedMonthYearModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarActivityCrudDependency<DailyActivityDto> get() {
    // Every get calls the module anew and asks the mapper provider again as well.
    return provideCalendarActivityDayCrudDependency$calendar_events_month_year_customized_release(module, mapperProvider.get());
  }

  public static CalendarCustomisedMonthYearModule_ProvideCalendarActivityDayCrudDependency$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedMonthYearModule module,
      Provider<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> mapperProvider) {
    return new CalendarCustomisedMonthYearModule_ProvideCalendarActivityDayCrudDependency$calendar_events_month_year_customized_releaseFactory(module, mapperProvider);
  }

  public static CalendarActivityCrudDependency<DailyActivityDto> provideCalendarActivityDayCrudDependency$calendar_events_month_year_customized_release(
      CalendarCustomisedMonthYearModule instance,
      Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> mapper) {
    // A null dependency from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarActivityDayCrudDependency$calendar_events_month_year_customized_release(mapper));
  }
}
