/*
 * Supplies a RawMapper of CalendarDto by asking CalendarWeekModule for one: get() forwards the
 * stored module to the static provide method, which calls the module and rejects a null result.
 * Each get() calls the module again, because this class keeps no mapper of its own.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.data.mapper.RawMapper;
import ru.gardetra.sbis.calendar.generated.CalendarDto;

/**
 * The scope named here is metadata only; nothing in this class caches the mapper between calls.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarWeekModule_ProvideRawMapper$calendar_events_week_releaseFactory implements Factory<RawMapper<CalendarDto>> {
  private final CalendarWeekModule module;

  public CalendarWeekModule_ProvideRawMapper$calendar_events_week_releaseFactory(CalendarWeekModule module) {
    this.module = module;
  }

  @Override
  public RawMapper<CalendarDto> get() {
    return provideRawMapper$calendar_events_week_release(module);
  }

  public static CalendarWeekModule_ProvideRawMapper$calendar_events_week_releaseFactory create(CalendarWeekModule module) {
    return new CalendarWeekModule_ProvideRawMapper$calendar_events_week_releaseFactory(module);
  }

  // Static, so a mapper can be obtained from a module without building a factory;
  // checkNotNullFromProvides throws rather than letting a null mapper through.
  public static RawMapper<CalendarDto> provideRawMapper$calendar_events_week_release(CalendarWeekModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRawMapper$calendar_events_week_release());
  }
}
