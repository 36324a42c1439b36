/*
 * Produces the calendar settings crud from the module with no inputs, and the settings repository
 * factory consumes whatever this returns. The factory caches nothing, so each get() would call the
 * module again. The component therefore wraps it in DoubleCheck to share one crud per component.
 */
package ru.gardetra.sbis.calendar.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.settings.di.CalendarSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarSettingsModule_ProvideSettingsCrud$calendar_settings_releaseFactory implements Factory<CalendarSettingsCrud> {
  private final CalendarSettingsModule module;

  public CalendarSettingsModule_ProvideSettingsCrud$calendar_settings_releaseFactory(
      CalendarSettingsModule module) {
    this.module = module;
  }

  @Override
  public CalendarSettingsCrud get() {
    return provideSettingsCrud$calendar_settings_release(module);
  }

  public static CalendarSettingsModule_ProvideSettingsCrud$calendar_settings_releaseFactory create(
      CalendarSettingsModule module) {
    return new CalendarSettingsModule_ProvideSettingsCrud$calendar_settings_releaseFactory(module);
  }

  public static CalendarSettingsCrud provideSettingsCrud$calendar_settings_release(
      CalendarSettingsModule instance) {
    // Static, so generated code can call the module without allocating this factory. Failing fast
    // on null here keeps the repository from being built around a missing crud.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsCrud$calendar_settings_release());
  }
}
