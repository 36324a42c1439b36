/*
 * Builds the GetEventByWorkIdCase use case for the activity-day scope by passing a
 * CalendarEventsCrud to CalendarActivityDayModule. get() resolves the crud from eventsCrudProvider
 * and only then calls the module, so the crud always exists before the use case is built. The
 * factory keeps no result between calls; each get() yields whatever the module returns at that
 * moment.
 */
package ru.gardetra.sbis.calendar.activity_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.events.GetEventByWorkIdCase;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.activity_day.di.CalendarActivityDayScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityDayModule_ProvideGetEventByWorkIdCase$calendar_map_releaseFactory implements Factory<GetEventByWorkIdCase> {
  private final CalendarActivityDayModule module;

  // Read on every get(), so the crud instance the use case receives is whatever this provider
  // returns at that call.
  private final Provider<CalendarEventsCrud> eventsCrudProvider;

  public CalendarActivityDayModule_ProvideGetEventByWorkIdCase$calendar_map_releaseFactory(
      CalendarActivityDayModule module, Provider<CalendarEventsCrud> eventsCrudProvider) {
    this.module = module;
    this.eventsCrudProvider = eventsCrudProvider;
  }

  @Override
  public GetEventByWorkIdCase get() {
    // The provider is called before the module, so a failure to produce the crud stops
    // construction before any use case exists.
    return provideGetEventByWorkIdCase$calendar_map_release(module, eventsCrudProvider.get());
  }

  public static CalendarActivityDayModule_ProvideGetEventByWorkIdCase$calendar_map_releaseFactory create(
      CalendarActivityDayModule module, Provider<CalendarEventsCrud> eventsCrudProvider) {
    return new CalendarActivityDayModule_ProvideGetEventByWorkIdCase$calendar_map_releaseFactory(module, eventsCrudProvider);
  }

  public static GetEventByWorkIdCase provideGetEventByWorkIdCase$calendar_map_release(
      CalendarActivityDayModule instance, CalendarEventsCrud eventsCrud) {
    // Throws a NullPointerException if the module returns null, so a GetEventByWorkIdCase handed
    // out by this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetEventByWorkIdCase$calendar_map_release(eventsCrud));
  }
}
