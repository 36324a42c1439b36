/*
 * Dagger factory that supplies the CalendarMapFilter: get takes a CalendarMapCrud over
 * ActivityOnMap from its provider and hands it to the CalendarMapModule's
 * provideCalendarMapActivityFilter method, so the module receives that crud to produce the filter.
 */
package ru.gardetra.sbis.calendar.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap;
import ru.gardetra.sbis.crud.map_controller.CalendarMapCrud;
import ru.gardetra.sbis.crud.map_controller.CalendarMapFilter;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.CalendarMapScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMapModule_ProvideCalendarMapActivityFilter$calendar_map_releaseFactory implements Factory<CalendarMapFilter> {
  private final CalendarMapModule module;

  // Requests the map crud typed for ActivityOnMap, the only input this binding has.
  private final Provider<CalendarMapCrud<ActivityOnMap>> crudProvider;

  public CalendarMapModule_ProvideCalendarMapActivityFilter$calendar_map_releaseFactory(
      CalendarMapModule module, Provider<CalendarMapCrud<ActivityOnMap>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  // Asks the provider on every call and stores nothing between calls.
  @Override
  public CalendarMapFilter get() {
    return provideCalendarMapActivityFilter$calendar_map_release(module, crudProvider.get());
  }

  public static CalendarMapModule_ProvideCalendarMapActivityFilter$calendar_map_releaseFactory create(
      CalendarMapModule module, Provider<CalendarMapCrud<ActivityOnMap>> crudProvider) {
    return new CalendarMapModule_ProvideCalendarMapActivityFilter$calendar_map_releaseFactory(module, crudProvider);
  }

  // Takes a ready crud; checkNotNullFromProvides throws NullPointerException if the module returns
  // null.
  public static CalendarMapFilter provideCalendarMapActivityFilter$calendar_map_release(
      CalendarMapModule module, CalendarMapCrud<ActivityOnMap> crud) {
    return Preconditions.checkNotNullFromProvides(module.provideCalendarMapActivityFilter$calendar_map_release(crud));
  }
}
