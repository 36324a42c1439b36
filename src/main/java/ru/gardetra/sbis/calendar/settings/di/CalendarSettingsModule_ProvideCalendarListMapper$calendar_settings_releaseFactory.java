/*
 * Supplies the CalendarListMapper by calling the settings module's provideCalendarListMapper
 * method. That method takes no arguments, so this factory needs only the module instance. Each
 * get() calls the module again and rejects a null result with a NullPointerException through
 * checkNotNullFromProvides. This class does not keep one mapper per CalendarSettingsScope.
 */
package ru.gardetra.sbis.calendar.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.calendar_controller.CalendarListMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.settings.di.CalendarSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarSettingsModule_ProvideCalendarListMapper$calendar_settings_releaseFactory implements Factory<CalendarListMapper> {
  private final CalendarSettingsModule module;

  public CalendarSettingsModule_ProvideCalendarListMapper$calendar_settings_releaseFactory(
      CalendarSettingsModule module) {
    this.module = module;
  }

  @Override
  public CalendarListMapper get() {
    return provideCalendarListMapper$calendar_settings_release(module);
  }

  public static CalendarSettingsModule_ProvideCalendarListMapper$calendar_settings_releaseFactory create(
      CalendarSettingsModule module) {
    return new CalendarSettingsModule_ProvideCalendarListMapper$calendar_settings_releaseFactory(module);
  }

  /**
   * Static, so the module method can be called without a factory object, with the same null check
   * that get() applies.
   */
  public static CalendarListMapper provideCalendarListMapper$calendar_settings_release(
      CalendarSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarListMapper$calendar_settings_release());
  }
}
