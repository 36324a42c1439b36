/*
 * Supplies the CalendarEventsCrud for the statistics scope by calling the module's provide method,
 * which takes no inputs from the graph. Both get() and the static helper go through the same
 * non-null check.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

/**
 * The scope annotation is metadata only. This factory caches nothing and calls the module on every
 * get(), so one instance per scope depends on whatever the component wraps around the factory.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_statistics.di.CalendarStatisticsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarStatisticsBuilderModule_ProvideCalendarEventsCrud$calendar_statistics_releaseFactory implements Factory<CalendarEventsCrud> {
  // This module does the real construction; it is held for the factory's lifetime and handed to
  // the static helper on each get().
  private final CalendarStatisticsBuilderModule module;

  public CalendarStatisticsBuilderModule_ProvideCalendarEventsCrud$calendar_statistics_releaseFactory(
      CalendarStatisticsBuilderModule module) {
    this.module = module;
  }

  @Override
  public CalendarEventsCrud get() {
    return provideCalendarEventsCrud$calendar_statistics_release(module);
  }

  public static CalendarStatisticsBuilderModule_ProvideCalendarEventsCrud$calendar_statistics_releaseFactory create(
      CalendarStatisticsBuilderModule module) {
    return new CalendarStatisticsBuilderModule_ProvideCalendarEventsCrud$calendar_statistics_releaseFactory(module);
  }

  public static CalendarEventsCrud provideCalendarEventsCrud$calendar_statistics_release(
      CalendarStatisticsBuilderModule instance) {
    // Throws NullPointerException if the module method returns null, so a null CalendarEventsCrud
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEventsCrud$calendar_statistics_release());
  }
}
