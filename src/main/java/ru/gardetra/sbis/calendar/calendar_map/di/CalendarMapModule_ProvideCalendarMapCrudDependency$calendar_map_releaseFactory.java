/*
 * Produces the CalendarMapCrudDependency for ActivityOnMap from a mapper function. The mapper
 * turns a ListResult of MapActivityItemDto rows, carrying a HashMap<String, String> of extra
 * values, into a PagedListResult<ActivityOnMap>. get() pulls the mapper and hands it to the module
 * method. The mapper type matches what the CalendarMapMapper factory returns, and the resulting
 * dependency is the input the CRUD factory in this package expects.
 */
package ru.gardetra.sbis.calendar.calendar_map.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.CalendarMapScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMapModule_ProvideCalendarMapCrudDependency$calendar_map_releaseFactory implements Factory<CalendarMapCrudDependency<ActivityOnMap>> {
  private final CalendarMapModule module;

  // The generic signature here must stay identical to the mapper factory's output type, because
  // the binding is matched on the exact parameterized type.
  private final Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> mapperProvider;

  public CalendarMapModule_ProvideCalendarMapCrudDependency$calendar_map_releaseFactory(
      CalendarMapModule module,
      Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarMapCrudDependency<ActivityOnMap> get() {
    // The mapper is resolved on every call, not when the factory is constructed, so this factory
    // can be created before the mapper can be built.
    return provideCalendarMapCrudDependency$calendar_map_release(module, mapperProvider.get());
  }

  public static CalendarMapModule_ProvideCalendarMapCrudDependency$calendar_map_releaseFactory create(
      CalendarMapModule module,
      Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> mapperProvider) {
    return new CalendarMapModule_ProvideCalendarMapCrudDependency$calendar_map_releaseFactory(module, mapperProvider);
  }

  public static CalendarMapCrudDependency<ActivityOnMap> provideCalendarMapCrudDependency$calendar_map_release(
      CalendarMapModule instance,
      Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>> mapper) {
    // A null from the module method is rejected here with a NullPointerException instead of being
    // passed on to the CRUD layer.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMapCrudDependency$calendar_map_release(mapper));
  }
}
