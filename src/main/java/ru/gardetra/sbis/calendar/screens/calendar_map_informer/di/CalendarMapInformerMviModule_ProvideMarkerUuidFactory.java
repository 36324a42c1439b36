/*
 * Supplies the Named-qualified marker UUID for the map informer screen by passing the argument
 * Bundle from its provider to CalendarMapInformerMviModule.provideMarkerUuid. The component feeds
 * this factory the same memoized Bundle it gives the date and person-UUID factories, and it wraps
 * the factory in DoubleCheck, so the marker UUID is extracted once per component.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map_informer.di.CalendarMapInformerMviScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMapInformerMviModule_ProvideMarkerUuidFactory implements Factory<UUID> {
  private final CalendarMapInformerMviModule module;

  private final Provider<Bundle> argsProvider;

  public CalendarMapInformerMviModule_ProvideMarkerUuidFactory(CalendarMapInformerMviModule module,
      Provider<Bundle> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public UUID get() {
    // Each call re-reads the Bundle provider and re-runs the module method, and caching happens
    // only in the component's wrapper.
    return provideMarkerUuid(module, argsProvider.get());
  }

  public static CalendarMapInformerMviModule_ProvideMarkerUuidFactory create(
      CalendarMapInformerMviModule module, Provider<Bundle> argsProvider) {
    return new CalendarMapInformerMviModule_ProvideMarkerUuidFactory(module, argsProvider);
  }

  // A null from the module ends in a NullPointerException from checkNotNullFromProvides, so
  // consumers never receive a null marker UUID.
  public static UUID provideMarkerUuid(CalendarMapInformerMviModule module, Bundle args) {
    return Preconditions.checkNotNullFromProvides(module.provideMarkerUuid(args));
  }
}
