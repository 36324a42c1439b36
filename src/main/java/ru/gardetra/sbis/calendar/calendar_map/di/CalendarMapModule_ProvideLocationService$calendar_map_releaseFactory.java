/*
 * Creates the LocationService for the calendar map from an Android Context. get() resolves the
 * context provider on each call and passes the value to the module method. The non-null result is
 * returned, and the class caches nothing itself.
 */
package ru.gardetra.sbis.calendar.calendar_map.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.helper.LocationService;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.CalendarMapScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMapModule_ProvideLocationService$calendar_map_releaseFactory implements Factory<LocationService> {
  private final CalendarMapModule module;

  private final Provider<Context> contextProvider;

  public CalendarMapModule_ProvideLocationService$calendar_map_releaseFactory(
      CalendarMapModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationService get() {
    // Resolving the context first means a failing context provider prevents the module method from
    // running at all.
    return provideLocationService$calendar_map_release(module, contextProvider.get());
  }

  public static CalendarMapModule_ProvideLocationService$calendar_map_releaseFactory create(
      CalendarMapModule module, Provider<Context> contextProvider) {
    return new CalendarMapModule_ProvideLocationService$calendar_map_releaseFactory(module, contextProvider);
  }

  public static LocationService provideLocationService$calendar_map_release(
      CalendarMapModule instance, Context context) {
    // A null LocationService from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationService$calendar_map_release(context));
  }
}
