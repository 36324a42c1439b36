/*
 * Supplies the CalendarOpenEventParams for the DayEventScope graph from the arguments Bundle.
 * get() asks argumentsProvider for the Bundle each time it runs and passes it to the static
 * provideOpenEventParams, which delegates to DayEventModule. No null check is applied, so when the
 * module finds no params the caller receives null and must handle it.
 */
package ru.gardetra.sbis.calendar.events.editevent.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.editevent.di.DayEventScope")
public final class DayEventModule_ProvideOpenEventParamsFactory implements Factory<CalendarOpenEventParams> {
  private final DayEventModule module;

  private final Provider<Bundle> argumentsProvider;

  public DayEventModule_ProvideOpenEventParamsFactory(DayEventModule module,
      Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  @Nullable
  public CalendarOpenEventParams get() {
    // Each call re-reads the Bundle and asks the module again; this factory caches nothing between
    // calls.
    return provideOpenEventParams(module, argumentsProvider.get());
  }

  public static DayEventModule_ProvideOpenEventParamsFactory create(DayEventModule module,
      Provider<Bundle> argumentsProvider) {
    return new DayEventModule_ProvideOpenEventParamsFactory(module, argumentsProvider);
  }

  /**
   * Usable without providers: give it the module and a Bundle and it returns the module's result
   * unchanged.
   */
  @Nullable
  public static CalendarOpenEventParams provideOpenEventParams(DayEventModule instance,
      Bundle arguments) {
    return instance.provideOpenEventParams(arguments);
  }
}
