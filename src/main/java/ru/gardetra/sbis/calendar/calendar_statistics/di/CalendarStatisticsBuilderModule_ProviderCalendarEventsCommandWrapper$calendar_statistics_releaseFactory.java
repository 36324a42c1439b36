/*
 * Supplies a CalendarEventsCommandWrapper by taking a CalendarEventsCrud from its provider on each
 * get() and handing it to the module's providerCalendarEventsCommandWrapper method. The result is
 * checked for null before it is returned. The static create method builds the factory from the
 * module and the crud provider, and the static method performs the provision given concrete
 * arguments.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

/**
 * Фабрика для провайдера обертки {@link CalendarEventsCommandWrapper}.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_statistics.di.CalendarStatisticsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarStatisticsBuilderModule_ProviderCalendarEventsCommandWrapper$calendar_statistics_releaseFactory implements Factory<CalendarEventsCommandWrapper> {
  private final CalendarStatisticsBuilderModule module;

  // The CalendarEventsCrud is resolved lazily, only when get() is called.
  private final Provider<CalendarEventsCrud> calendarEventsCrudProvider;

  public CalendarStatisticsBuilderModule_ProviderCalendarEventsCommandWrapper$calendar_statistics_releaseFactory(
      CalendarStatisticsBuilderModule module,
      Provider<CalendarEventsCrud> calendarEventsCrudProvider) {
    this.module = module;
    this.calendarEventsCrudProvider = calendarEventsCrudProvider;
  }

  @Override
  public CalendarEventsCommandWrapper get() {
    // There is no caching here. Every get() fetches the crud and calls the module again, so any
    // single-instance behaviour must come from a provider wrapping this factory.
    return providerCalendarEventsCommandWrapper$calendar_statistics_release(module, calendarEventsCrudProvider.get());
  }

  public static CalendarStatisticsBuilderModule_ProviderCalendarEventsCommandWrapper$calendar_statistics_releaseFactory create(
      CalendarStatisticsBuilderModule module,
      Provider<CalendarEventsCrud> calendarEventsCrudProvider) {
    return new CalendarStatisticsBuilderModule_ProviderCalendarEventsCommandWrapper$calendar_statistics_releaseFactory(module, calendarEventsCrudProvider);
  }

  public static CalendarEventsCommandWrapper providerCalendarEventsCommandWrapper$calendar_statistics_release(
      CalendarStatisticsBuilderModule instance, CalendarEventsCrud calendarEventsCrud) {
    // A null from the module raises NullPointerException here rather than later inside the code
    // that uses the wrapper.
    return Preconditions.checkNotNullFromProvides(instance.providerCalendarEventsCommandWrapper$calendar_statistics_release(calendarEventsCrud));
  }
}
