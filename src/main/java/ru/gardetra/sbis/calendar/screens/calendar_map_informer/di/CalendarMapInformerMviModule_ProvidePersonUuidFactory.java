/*
 * Supplies the Named-qualified person UUID for the map informer screen by handing the argument
 * Bundle to CalendarMapInformerMviModule.providePersonUuid. The javax.inject.Named qualifier keeps
 * this binding apart from the marker UUID, which has the same type and is taken from the same
 * Bundle. The component memoizes the result, so it is computed once per component.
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
public final class CalendarMapInformerMviModule_ProvidePersonUuidFactory implements Factory<UUID> {
  private final CalendarMapInformerMviModule module;

  private final Provider<Bundle> argsProvider;

  public CalendarMapInformerMviModule_ProvidePersonUuidFactory(CalendarMapInformerMviModule module,
      Provider<Bundle> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public UUID get() {
    // This factory keeps no state beyond the module and the provider, so every get() repeats the
    // extraction from the current Bundle.
    return providePersonUuid(module, argsProvider.get());
  }

  public static CalendarMapInformerMviModule_ProvidePersonUuidFactory create(
      CalendarMapInformerMviModule module, Provider<Bundle> argsProvider) {
    return new CalendarMapInformerMviModule_ProvidePersonUuidFactory(module, argsProvider);
  }

  // Fails with a NullPointerException through checkNotNullFromProvides when the module yields
  // null, rather than injecting null.
  public static UUID providePersonUuid(CalendarMapInformerMviModule module, Bundle args) {
    return Preconditions.checkNotNullFromProvides(module.providePersonUuid(args));
  }
}
