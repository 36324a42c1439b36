/*
 * Supplies the CalendarMapMviRouter binding by calling the module's no-argument provideRouter. get
 * forwards to the static provideRouter, so both paths share one null check.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.screens.calendar_map.ui.CalendarMapMviRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
public final class CalendarMapMviModule_ProvideRouterFactory implements Factory<CalendarMapMviRouter> {
  private final CalendarMapMviModule module;

  public CalendarMapMviModule_ProvideRouterFactory(CalendarMapMviModule module) {
    this.module = module;
  }

  public static CalendarMapMviModule_ProvideRouterFactory create(CalendarMapMviModule module) {
    return new CalendarMapMviModule_ProvideRouterFactory(module);
  }

  public static CalendarMapMviRouter provideRouter(CalendarMapMviModule instance) {
    // A null router from the module raises a NullPointerException here instead of reaching the
    // controller.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }

  @Override
  public CalendarMapMviRouter get() {
    return provideRouter(module);
  }
}
