/*
 * Supplies a CalendarEventsCrud by calling CalendarMainModule's no-argument
 * provideCalendarEventsCrud$calendar_release. The factory holds only the module and has no
 * provider inputs.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalendarMainModule_ProvideCalendarEventsCrud$calendar_releaseFactory implements Factory<CalendarEventsCrud> {
  private final CalendarMainModule module;

  public CalendarMainModule_ProvideCalendarEventsCrud$calendar_releaseFactory(
      CalendarMainModule module) {
    this.module = module;
  }

  @Override
  public CalendarEventsCrud get() {
    // No result is stored, so every get calls the module method again; whether callers share one
    // instance depends on the module.
    return provideCalendarEventsCrud$calendar_release(module);
  }

  public static CalendarMainModule_ProvideCalendarEventsCrud$calendar_releaseFactory create(
      CalendarMainModule module) {
    return new CalendarMainModule_ProvideCalendarEventsCrud$calendar_releaseFactory(module);
  }

  public static CalendarEventsCrud provideCalendarEventsCrud$calendar_release(
      CalendarMainModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEventsCrud$calendar_release());
  }
}
