/*
 * Supplies the RxJava Function that maps a ListResult of MapActivityItemDto, whose second type
 * argument is a String-to-String HashMap, into a PagedListResult of ActivityOnMap. It takes no
 * providers: get() only asks CalendarMapMarkersDomainModule for the function through the static
 * provide method, which throws if the module returns null.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarMapMarkersDomainModule_ProvideCalendarMapMapper$calendar_map_releaseFactory implements Factory<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> {
  /**
   * The only state is the module whose provideCalendarMapMapper method produces the function.
   */
  private final CalendarMapMarkersDomainModule module;

  public CalendarMapMarkersDomainModule_ProvideCalendarMapMapper$calendar_map_releaseFactory(
      CalendarMapMarkersDomainModule module) {
    this.module = module;
  }

  @Override
  public Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>> get(
      ) {
    // Makes one module call per get(); this class does not reuse a function from an earlier call.
    return provideCalendarMapMapper$calendar_map_release(module);
  }

  public static CalendarMapMarkersDomainModule_ProvideCalendarMapMapper$calendar_map_releaseFactory create(
      CalendarMapMarkersDomainModule module) {
    return new CalendarMapMarkersDomainModule_ProvideCalendarMapMapper$calendar_map_releaseFactory(module);
  }

  public static Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>> provideCalendarMapMapper$calendar_map_release(
      CalendarMapMarkersDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMapMapper$calendar_map_release());
  }
}
