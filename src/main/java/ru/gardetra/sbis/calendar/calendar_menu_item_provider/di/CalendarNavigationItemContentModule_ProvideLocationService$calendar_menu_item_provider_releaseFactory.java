/*
 * Builds the LocationService from an Android Context through the module; that service has the type
 * the current-location factory takes. get() reads a Context from its provider on each call and
 * passes it straight to the module.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.helper.LocationService;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_menu_item_provider.di.CalendarNavigationItemContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarNavigationItemContentModule_ProvideLocationService$calendar_menu_item_provider_releaseFactory implements Factory<LocationService> {
  private final CalendarNavigationItemContentModule module;

  // Which Context arrives is decided by the provider, not here; this factory forwards it
  // unchanged.
  private final Provider<Context> contextProvider;

  public CalendarNavigationItemContentModule_ProvideLocationService$calendar_menu_item_provider_releaseFactory(
      CalendarNavigationItemContentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationService get() {
    // The Context is fetched on every call, so a provider that returns different contexts hands
    // the module a different one each time.
    return provideLocationService$calendar_menu_item_provider_release(module, contextProvider.get());
  }

  public static CalendarNavigationItemContentModule_ProvideLocationService$calendar_menu_item_provider_releaseFactory create(
      CalendarNavigationItemContentModule module, Provider<Context> contextProvider) {
    return new CalendarNavigationItemContentModule_ProvideLocationService$calendar_menu_item_provider_releaseFactory(module, contextProvider);
  }

  public static LocationService provideLocationService$calendar_menu_item_provider_release(
      CalendarNavigationItemContentModule instance, Context context) {
    // A null LocationService from the module is turned into an exception rather than reaching the
    // current-location step.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationService$calendar_menu_item_provider_release(context));
  }
}
