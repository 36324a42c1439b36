/*
 * Exposes the CalendarDayEventActivityProvider that CalendarMainModule returns, with the module as
 * its only input. Unlike the other factories here, it marks the result Nullable and applies no
 * null check, so the module may legitimately return null and consumers must handle it.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarMainModule_ProvideCalendarDayEventActivityProvider$calendar_releaseFactory implements Factory<CalendarDayEventActivityProvider> {
  private final CalendarMainModule module;

  public CalendarMainModule_ProvideCalendarDayEventActivityProvider$calendar_releaseFactory(
      CalendarMainModule module) {
    this.module = module;
  }

  /**
   * get passes the module's value through unchanged, so callers can receive null.
   */
  @Override
  @Nullable
  public CalendarDayEventActivityProvider get() {
    return provideCalendarDayEventActivityProvider$calendar_release(module);
  }

  public static CalendarMainModule_ProvideCalendarDayEventActivityProvider$calendar_releaseFactory create(
      CalendarMainModule module) {
    return new CalendarMainModule_ProvideCalendarDayEventActivityProvider$calendar_releaseFactory(module);
  }

  @Nullable
  public static CalendarDayEventActivityProvider provideCalendarDayEventActivityProvider$calendar_release(
      CalendarMainModule instance) {
    // No checkNotNullFromProvides call here, so a null from the module is returned as is.
    return instance.provideCalendarDayEventActivityProvider$calendar_release();
  }
}
