/*
 * Supplies the function that converts a ListResult of MapActivityItemDto, carrying a
 * HashMap<String, String> of extra values, into a PagedListResult<ActivityOnMap>. It needs nothing
 * but the module, so get() calls the module method directly with no other providers involved. This
 * function type is what the CrudDependency factory in this package takes as its mapper.
 */
package ru.gardetra.sbis.calendar.calendar_map.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.CalendarMapScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMapModule_ProvideCalendarMapMapper$calendar_map_releaseFactory implements Factory<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> {
  private final CalendarMapModule module;

  public CalendarMapModule_ProvideCalendarMapMapper$calendar_map_releaseFactory(
      CalendarMapModule module) {
    this.module = module;
  }

  @Override
  public Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>> get(
      ) {
    // Each call asks the module again, so whether the same function object comes back depends on
    // the module method, not on this class.
    return provideCalendarMapMapper$calendar_map_release(module);
  }

  public static CalendarMapModule_ProvideCalendarMapMapper$calendar_map_releaseFactory create(
      CalendarMapModule module) {
    return new CalendarMapModule_ProvideCalendarMapMapper$calendar_map_releaseFactory(module);
  }

  public static Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>> provideCalendarMapMapper$calendar_map_release(
      CalendarMapModule instance) {
    // A null function from the module is turned into a NullPointerException here rather than
    // reaching the CRUD dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMapMapper$calendar_map_release());
  }
}
