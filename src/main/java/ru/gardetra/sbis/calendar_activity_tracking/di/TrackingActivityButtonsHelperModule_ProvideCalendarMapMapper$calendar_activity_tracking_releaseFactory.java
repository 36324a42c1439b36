/*
 * Supplies the mapper from a ListResult of MapActivityItemDto with a string-to-string HashMap to a
 * PagedListResult of ActivityOnMap. It is the start of the map chain and needs no input besides
 * the module. Its get calls the static method, which asks the module and throws
 * NullPointerException if the module returns null. The component caches the result with
 * DoubleCheck, so the map dependency factory receives one mapper per component.
 */
package ru.gardetra.sbis.calendar_activity_tracking.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar_activity_tracking.di.TrackingActivityButtonsHelperScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TrackingActivityButtonsHelperModule_ProvideCalendarMapMapper$calendar_activity_tracking_releaseFactory implements Factory<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> {
  private final TrackingActivityButtonsHelperModule module;

  public TrackingActivityButtonsHelperModule_ProvideCalendarMapMapper$calendar_activity_tracking_releaseFactory(
      TrackingActivityButtonsHelperModule module) {
    this.module = module;
  }

  @Override
  public Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>> get() {
    // Each direct call asks the module again; only the component's caching wrapper makes the
    // mapper a single instance.
    return provideCalendarMapMapper$calendar_activity_tracking_release(module);
  }

  public static TrackingActivityButtonsHelperModule_ProvideCalendarMapMapper$calendar_activity_tracking_releaseFactory create(
      TrackingActivityButtonsHelperModule module) {
    return new TrackingActivityButtonsHelperModule_ProvideCalendarMapMapper$calendar_activity_tracking_releaseFactory(module);
  }

  // Static form that takes the module directly, for callers that bypass the factory; it keeps the
  // same null check.
  public static Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>> provideCalendarMapMapper$calendar_activity_tracking_release(
      TrackingActivityButtonsHelperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMapMapper$calendar_activity_tracking_release());
  }
}
