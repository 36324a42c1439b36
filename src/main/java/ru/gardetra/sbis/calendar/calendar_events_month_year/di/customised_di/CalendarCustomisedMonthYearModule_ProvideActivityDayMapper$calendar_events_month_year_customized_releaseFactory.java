/*
 * Supplies the mapper function that turns a ListResult typed by DailyActivityDto and
 * HashMap<String, String> into a PagedListResult of DailyActivityDto. Its only input is the module
 * itself. get forwards to the static method, which calls the module's provideActivityDayMapper and
 * refuses a null result.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarCustomisedMonthYearModule_ProvideActivityDayMapper$calendar_events_month_year_customized_releaseFactory implements Factory<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> {
  /**
   * The module instance whose provider method is called on every get.
   */
  private final CalendarCustomisedMonthYearModule module;

  public CalendarCustomisedMonthYearModule_ProvideActivityDayMapper$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedMonthYearModule module) {
    this.module = module;
  }

  @Override
  public Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> get(
      ) {
    // No providers are involved, so each call simply asks the module for the function again.
    return provideActivityDayMapper$calendar_events_month_year_customized_release(module);
  }

  public static CalendarCustomisedMonthYearModule_ProvideActivityDayMapper$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedMonthYearModule module) {
    return new CalendarCustomisedMonthYearModule_ProvideActivityDayMapper$calendar_events_month_year_customized_releaseFactory(module);
  }

  public static Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> provideActivityDayMapper$calendar_events_month_year_customized_release(
      CalendarCustomisedMonthYearModule instance) {
    // A null from the module throws NullPointerException here instead of reaching whoever injects
    // the function.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityDayMapper$calendar_events_month_year_customized_release());
  }
}
