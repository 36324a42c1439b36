/*
 * Supplies a CalendarMapCrudDependency<ActivityOnMap> to the injection graph by delegating to
 * CalendarActivityDayModule. get() first takes a mapper from mapperProvider and then hands it,
 * through the static helper, to the module's provide method. The mapper turns a
 * ListResultOfMapActivityItemDtoMapOfStringString into a PagedListResult<ActivityOnMap>. The class
 * stores only the module and the provider, so it keeps no built dependency between calls.
 */
package ru.gardetra.sbis.calendar.activity_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap;
import ru.gardetra.sbis.calendar.generated.ListResultOfMapActivityItemDtoMapOfStringString;
import ru.gardetra.sbis.crud.map_controller.contract.CalendarMapCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

/**
 * The scope name here is metadata only; this class itself never caches, so any single-instance
 * behaviour for that scope must come from whoever wraps the factory.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.activity_day.di.CalendarActivityDayScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityDayModule_ProvideCalendarMapCrudDependency$calendar_map_releaseFactory implements Factory<CalendarMapCrudDependency<ActivityOnMap>> {
  private final CalendarActivityDayModule module;

  // Held as a Provider rather than a Function, so the mapper is resolved at each get() call
  // instead of once at construction.
  private final Provider<Function<ListResultOfMapActivityItemDtoMapOfStringString, PagedListResult<ActivityOnMap>>> mapperProvider;

  public CalendarActivityDayModule_ProvideCalendarMapCrudDependency$calendar_map_releaseFactory(
      CalendarActivityDayModule module,
      Provider<Function<ListResultOfMapActivityItemDtoMapOfStringString, PagedListResult<ActivityOnMap>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarMapCrudDependency<ActivityOnMap> get() {
    // The mapper is fetched before the module method runs, so a failure in mapperProvider surfaces
    // before the module is touched.
    return provideCalendarMapCrudDependency$calendar_map_release(module, mapperProvider.get());
  }

  public static CalendarActivityDayModule_ProvideCalendarMapCrudDependency$calendar_map_releaseFactory create(
      CalendarActivityDayModule module,
      Provider<Function<ListResultOfMapActivityItemDtoMapOfStringString, PagedListResult<ActivityOnMap>>> mapperProvider) {
    return new CalendarActivityDayModule_ProvideCalendarMapCrudDependency$calendar_map_releaseFactory(module, mapperProvider);
  }

  public static CalendarMapCrudDependency<ActivityOnMap> provideCalendarMapCrudDependency$calendar_map_release(
      CalendarActivityDayModule instance,
      Function<ListResultOfMapActivityItemDtoMapOfStringString, PagedListResult<ActivityOnMap>> mapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null dependency; a non-null result passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMapCrudDependency$calendar_map_release(mapper));
  }
}
