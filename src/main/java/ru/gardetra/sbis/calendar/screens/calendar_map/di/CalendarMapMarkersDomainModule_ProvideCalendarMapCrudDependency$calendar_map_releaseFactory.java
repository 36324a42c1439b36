/*
 * Supplies a CalendarMapCrudDependency of ActivityOnMap that CalendarMapMarkersDomainModule builds
 * from a mapper function. The mapper is an RxJava Function that turns a ListResult of
 * MapActivityItemDto, with a String-to-String HashMap, into a PagedListResult of ActivityOnMap.
 * get() takes it from its provider and passes it to the module through the static provide method,
 * which rejects a null result.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarMapMarkersDomainModule_ProvideCalendarMapCrudDependency$calendar_map_releaseFactory implements Factory<CalendarMapCrudDependency<ActivityOnMap>> {
  private final CalendarMapMarkersDomainModule module;

  /**
   * The binding key is this full parameterized type, so the binding that supplies it must use
   * HashMap, not Map, as the second ListResult type argument.
   */
  private final Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> mapperProvider;

  public CalendarMapMarkersDomainModule_ProvideCalendarMapCrudDependency$calendar_map_releaseFactory(
      CalendarMapMarkersDomainModule module,
      Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarMapCrudDependency<ActivityOnMap> get() {
    // The mapper is fetched again on every call and is not kept by this class.
    return provideCalendarMapCrudDependency$calendar_map_release(module, mapperProvider.get());
  }

  public static CalendarMapMarkersDomainModule_ProvideCalendarMapCrudDependency$calendar_map_releaseFactory create(
      CalendarMapMarkersDomainModule module,
      Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> mapperProvider) {
    return new CalendarMapMarkersDomainModule_ProvideCalendarMapCrudDependency$calendar_map_releaseFactory(module, mapperProvider);
  }

  public static CalendarMapCrudDependency<ActivityOnMap> provideCalendarMapCrudDependency$calendar_map_release(
      CalendarMapMarkersDomainModule instance,
      Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>> mapper) {
    // Throws a NullPointerException if the module returns null instead of a dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMapCrudDependency$calendar_map_release(mapper));
  }
}
