/*
 * Supplies a CalendarMapCrud of ActivityOnMap by handing a CalendarMapCrudDependency from its
 * provider to CalendarMapMarkersDomainModule. get() goes through the static provide method, so the
 * same null check applies whether it is reached through get() or called directly. A null from the
 * module raises an exception.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap;
import ru.gardetra.sbis.crud.map_controller.CalendarMapCrud;
import ru.gardetra.sbis.crud.map_controller.contract.CalendarMapCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarMapMarkersDomainModule_ProvideCalendarMapCrud$calendar_map_releaseFactory implements Factory<CalendarMapCrud<ActivityOnMap>> {
  private final CalendarMapMarkersDomainModule module;

  /**
   * Read on every get() call; the resulting CRUD is not held between calls.
   */
  private final Provider<CalendarMapCrudDependency<ActivityOnMap>> dependencyProvider;

  public CalendarMapMarkersDomainModule_ProvideCalendarMapCrud$calendar_map_releaseFactory(
      CalendarMapMarkersDomainModule module,
      Provider<CalendarMapCrudDependency<ActivityOnMap>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarMapCrud<ActivityOnMap> get() {
    return provideCalendarMapCrud$calendar_map_release(module, dependencyProvider.get());
  }

  public static CalendarMapMarkersDomainModule_ProvideCalendarMapCrud$calendar_map_releaseFactory create(
      CalendarMapMarkersDomainModule module,
      Provider<CalendarMapCrudDependency<ActivityOnMap>> dependencyProvider) {
    return new CalendarMapMarkersDomainModule_ProvideCalendarMapCrud$calendar_map_releaseFactory(module, dependencyProvider);
  }

  public static CalendarMapCrud<ActivityOnMap> provideCalendarMapCrud$calendar_map_release(
      CalendarMapMarkersDomainModule instance,
      CalendarMapCrudDependency<ActivityOnMap> dependency) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMapCrud$calendar_map_release(dependency));
  }
}
