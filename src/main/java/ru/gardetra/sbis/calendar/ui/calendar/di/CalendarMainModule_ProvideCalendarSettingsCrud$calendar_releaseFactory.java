/*
 * Supplies a CalendarSettingsCrud by asking the held CalendarMainModule for one on every get()
 * call. Both get() and the static helper reach the module through the same null-checked path, and
 * create() is the usual way to build the factory.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMainModule_ProvideCalendarSettingsCrud$calendar_releaseFactory implements Factory<CalendarSettingsCrud> {
  // The module whose provide method builds each result; it is set once at construction and never
  // replaced.
  private final CalendarMainModule module;

  public CalendarMainModule_ProvideCalendarSettingsCrud$calendar_releaseFactory(
      CalendarMainModule module) {
    this.module = module;
  }

  @Override
  public CalendarSettingsCrud get() {
    return provideCalendarSettingsCrud$calendar_release(module);
  }

  public static CalendarMainModule_ProvideCalendarSettingsCrud$calendar_releaseFactory create(
      CalendarMainModule module) {
    return new CalendarMainModule_ProvideCalendarSettingsCrud$calendar_releaseFactory(module);
  }

  public static CalendarSettingsCrud provideCalendarSettingsCrud$calendar_release(
      CalendarMainModule instance) {
    // A null from the module becomes an exception here instead of being handed to the dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarSettingsCrud$calendar_release());
  }
}
