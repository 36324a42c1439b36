/*
 * Builds the CalendarMapCrud for ActivityOnMap. get() asks the dependency provider for a
 * CalendarMapCrudDependency and passes it to the module's provider method. That dependency type is
 * what the CrudDependency factory in this package returns, so this class is the CRUD step of the
 * chain from mapper to dependency to CRUD object.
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
import ru.gardetra.sbis.crud.map_controller.contract.CalendarMapCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.CalendarMapScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMapModule_ProvideCalendarMapCrud$calendar_map_releaseFactory implements Factory<CalendarMapCrud<ActivityOnMap>> {
  private final CalendarMapModule module;

  private final Provider<CalendarMapCrudDependency<ActivityOnMap>> dependencyProvider;

  public CalendarMapModule_ProvideCalendarMapCrud$calendar_map_releaseFactory(
      CalendarMapModule module,
      Provider<CalendarMapCrudDependency<ActivityOnMap>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarMapCrud<ActivityOnMap> get() {
    // Each call reads the provider again and invokes the module again. This class keeps no
    // instance of its own, so reuse within CalendarMapScope depends on how the factory is wrapped.
    return provideCalendarMapCrud$calendar_map_release(module, dependencyProvider.get());
  }

  public static CalendarMapModule_ProvideCalendarMapCrud$calendar_map_releaseFactory create(
      CalendarMapModule module,
      Provider<CalendarMapCrudDependency<ActivityOnMap>> dependencyProvider) {
    return new CalendarMapModule_ProvideCalendarMapCrud$calendar_map_releaseFactory(module, dependencyProvider);
  }

  public static CalendarMapCrud<ActivityOnMap> provideCalendarMapCrud$calendar_map_release(
      CalendarMapModule instance, CalendarMapCrudDependency<ActivityOnMap> dependency) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null CRUD object.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMapCrud$calendar_map_release(dependency));
  }
}
