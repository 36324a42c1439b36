/*
 * Supplies the mapper Function from ListResult<MapActivityItemDto, HashMap<String, String>> to
 * PagedListResult<ActivityOnMap> by calling the module's no-argument provide method. It needs
 * nothing but the module, which makes it the first step of the map chain. Its output type matches
 * what the CalendarMapCrudDependency factory's mapperProvider expects. The factory stores no
 * result, so each get() calls the module again, and whether one mapper is shared depends on how
 * this factory is wrapped when it is wired into the graph.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap;
import ru.gardetra.sbis.calendar.generated.MapActivityItemDto;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarCustomisedMonthYearModule_ProvideCalendarMapMapper$calendar_events_month_year_customized_releaseFactory implements Factory<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> {
  private final CalendarCustomisedMonthYearModule module;

  public CalendarCustomisedMonthYearModule_ProvideCalendarMapMapper$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedMonthYearModule module) {
    this.module = module;
  }

  @Override
  public Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>> get(
      ) {
    // There are no other inputs, so the result depends entirely on the module, and the factory
    // adds only the null check.
    return provideCalendarMapMapper$calendar_events_month_year_customized_release(module);
  }

  public static CalendarCustomisedMonthYearModule_ProvideCalendarMapMapper$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedMonthYearModule module) {
    return new CalendarCustomisedMonthYearModule_ProvideCalendarMapMapper$calendar_events_month_year_customized_releaseFactory(module);
  }

  public static Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>> provideCalendarMapMapper$calendar_events_month_year_customized_release(
      CalendarCustomisedMonthYearModule instance) {
    // Throws NullPointerException if the module returns null instead of a mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMapMapper$calendar_events_month_year_customized_release());
  }
}
