/*
 * Supplies the function that maps a ListResult of daily activity DTOs, with a string-to-string
 * HashMap, into a PagedListResult. get() delegates to the static method, which asks the module for
 * the function and rejects null. It needs no providers, only the module instance given at
 * construction.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_activity_list.di.CalendarActivityListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityListModule_ProvideActivityDayMapper$calendar_activity_list_releaseFactory implements Factory<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> {
  private final CalendarActivityListModule module;

  public CalendarActivityListModule_ProvideActivityDayMapper$calendar_activity_list_releaseFactory(
      CalendarActivityListModule module) {
    this.module = module;
  }

  @Override
  public Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> get() {
    // Nothing is cached here, so each get() returns whatever the module method produces on that
    // call, possibly a new function object each time.
    return provideActivityDayMapper$calendar_activity_list_release(module);
  }

  public static CalendarActivityListModule_ProvideActivityDayMapper$calendar_activity_list_releaseFactory create(
      CalendarActivityListModule module) {
    return new CalendarActivityListModule_ProvideActivityDayMapper$calendar_activity_list_releaseFactory(module);
  }

  public static Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> provideActivityDayMapper$calendar_activity_list_release(
      CalendarActivityListModule instance) {
    // A null from the module method ends in NullPointerException here, so a null mapper is never
    // returned to be applied later.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityDayMapper$calendar_activity_list_release());
  }
}
