/*
 * Supplies the CalendarMapCrudDependency for ActivityOnMap. It passes the module a mapper from a
 * ListResult of MapActivityItemDto with a string-to-string HashMap to a PagedListResult of
 * ActivityOnMap. Its get reads the mapper and calls the static method, which calls the module and
 * throws NullPointerException on null. In the component the result is cached and handed to the map
 * CRUD factory.
 */
package ru.gardetra.sbis.calendar_activity_tracking.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap;
import ru.gardetra.sbis.calendar.generated.MapActivityItemDto;
import ru.gardetra.sbis.crud.map_controller.contract.CalendarMapCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar_activity_tracking.di.TrackingActivityButtonsHelperScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TrackingActivityButtonsHelperModule_ProvideCalendarMapCrudDependency$calendar_activity_tracking_releaseFactory implements Factory<CalendarMapCrudDependency<ActivityOnMap>> {
  private final TrackingActivityButtonsHelperModule module;

  // Receives the cached map mapper from the component, so a single mapper per component backs this
  // dependency.
  private final Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> mapperProvider;

  public TrackingActivityButtonsHelperModule_ProvideCalendarMapCrudDependency$calendar_activity_tracking_releaseFactory(
      TrackingActivityButtonsHelperModule module,
      Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarMapCrudDependency<ActivityOnMap> get() {
    // The first call may trigger creation of the mapper through its lazy provider.
    return provideCalendarMapCrudDependency$calendar_activity_tracking_release(module, mapperProvider.get());
  }

  public static TrackingActivityButtonsHelperModule_ProvideCalendarMapCrudDependency$calendar_activity_tracking_releaseFactory create(
      TrackingActivityButtonsHelperModule module,
      Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> mapperProvider) {
    return new TrackingActivityButtonsHelperModule_ProvideCalendarMapCrudDependency$calendar_activity_tracking_releaseFactory(module, mapperProvider);
  }

  // Static route usable with any mapper instance; it applies the same non-null rule as get.
  public static CalendarMapCrudDependency<ActivityOnMap> provideCalendarMapCrudDependency$calendar_activity_tracking_release(
      TrackingActivityButtonsHelperModule instance,
      Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>> mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMapCrudDependency$calendar_activity_tracking_release(mapper));
  }
}
