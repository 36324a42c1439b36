/*
 * Supplies a CalendarListMapper by delegating to CalendarMainModule's no-argument
 * provideCalendarListMapper$calendar_release. The module is the factory's only state.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.calendar_controller.CalendarListMapper;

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
public final class CalendarMainModule_ProvideCalendarListMapper$calendar_releaseFactory implements Factory<CalendarListMapper> {
  private final CalendarMainModule module;

  public CalendarMainModule_ProvideCalendarListMapper$calendar_releaseFactory(
      CalendarMainModule module) {
    this.module = module;
  }

  @Override
  public CalendarListMapper get() {
    // Each call goes back to the module, because this factory keeps no instance between calls.
    return provideCalendarListMapper$calendar_release(module);
  }

  public static CalendarMainModule_ProvideCalendarListMapper$calendar_releaseFactory create(
      CalendarMainModule module) {
    return new CalendarMainModule_ProvideCalendarListMapper$calendar_releaseFactory(module);
  }

  public static CalendarListMapper provideCalendarListMapper$calendar_release(
      CalendarMainModule instance) {
    // checkNotNullFromProvides rejects a null mapper with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarListMapper$calendar_release());
  }
}
