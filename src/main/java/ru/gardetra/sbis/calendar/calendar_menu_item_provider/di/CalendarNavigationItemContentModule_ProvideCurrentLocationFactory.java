/*
 * Turns a LocationService into a CurrentLocation through the module. The service has the type the
 * location-service factory builds from an Android Context, so the path runs Context, then
 * LocationService, then CurrentLocation. Each get() fetches the service from its provider and
 * calls the module with it.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.helper.LocationService;
import ru.gardetra.sbis.calendar.activity_map_common.util.CurrentLocation;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_menu_item_provider.di.CalendarNavigationItemContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarNavigationItemContentModule_ProvideCurrentLocationFactory implements Factory<CurrentLocation> {
  private final CalendarNavigationItemContentModule module;

  // Consulted on every get() rather than once in the constructor.
  private final Provider<LocationService> locationServiceProvider;

  public CalendarNavigationItemContentModule_ProvideCurrentLocationFactory(
      CalendarNavigationItemContentModule module,
      Provider<LocationService> locationServiceProvider) {
    this.module = module;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public CurrentLocation get() {
    // The service is resolved first, so a failure in obtaining it stops get() before the module is
    // called.
    return provideCurrentLocation(module, locationServiceProvider.get());
  }

  public static CalendarNavigationItemContentModule_ProvideCurrentLocationFactory create(
      CalendarNavigationItemContentModule module,
      Provider<LocationService> locationServiceProvider) {
    return new CalendarNavigationItemContentModule_ProvideCurrentLocationFactory(module, locationServiceProvider);
  }

  public static CurrentLocation provideCurrentLocation(CalendarNavigationItemContentModule instance,
      LocationService locationService) {
    // A null CurrentLocation from the module raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentLocation(locationService));
  }
}
