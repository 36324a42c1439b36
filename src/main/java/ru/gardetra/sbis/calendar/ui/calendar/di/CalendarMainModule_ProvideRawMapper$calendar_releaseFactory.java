/*
 * Supplies a RawMapper<CalendarDto> from CalendarMainModule. The module method takes no other
 * dependencies, so the factory holds only the module. get() and the static provide method share
 * one path: call the module, then reject a null result.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.data.mapper.RawMapper;
import ru.gardetra.sbis.calendar.generated.CalendarDto;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMainModule_ProvideRawMapper$calendar_releaseFactory implements Factory<RawMapper<CalendarDto>> {
  private final CalendarMainModule module;

  public CalendarMainModule_ProvideRawMapper$calendar_releaseFactory(CalendarMainModule module) {
    this.module = module;
  }

  @Override
  public RawMapper<CalendarDto> get() {
    return provideRawMapper$calendar_release(module);
  }

  public static CalendarMainModule_ProvideRawMapper$calendar_releaseFactory create(
      CalendarMainModule module) {
    return new CalendarMainModule_ProvideRawMapper$calendar_releaseFactory(module);
  }

  public static RawMapper<CalendarDto> provideRawMapper$calendar_release(CalendarMainModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideRawMapper$calendar_release());
  }
}
