/*
 * Derives the informer screen's LocalDate from the argument Bundle: get() takes the Bundle from
 * its provider, passes it to the module's provideDate, and rejects a null result. The type is
 * Joda-Time's LocalDate, not java.time, so consumers must expect that type.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.joda.time.LocalDate;

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map_informer.di.CalendarMapInformerMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMapInformerMviModule_ProvideDateFactory implements Factory<LocalDate> {
  private final CalendarMapInformerMviModule module;

  private final Provider<Bundle> argsProvider;

  public CalendarMapInformerMviModule_ProvideDateFactory(CalendarMapInformerMviModule module,
      Provider<Bundle> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public LocalDate get() {
    // The Bundle is fetched on every call, so the date is re-derived each time rather than
    // remembered here.
    return provideDate(module, argsProvider.get());
  }

  public static CalendarMapInformerMviModule_ProvideDateFactory create(
      CalendarMapInformerMviModule module, Provider<Bundle> argsProvider) {
    return new CalendarMapInformerMviModule_ProvideDateFactory(module, argsProvider);
  }

  public static LocalDate provideDate(CalendarMapInformerMviModule instance, Bundle args) {
    // How the date is read from the Bundle is up to provideDate; this wrapper only guarantees the
    // returned date is non-null and throws NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideDate(args));
  }
}
