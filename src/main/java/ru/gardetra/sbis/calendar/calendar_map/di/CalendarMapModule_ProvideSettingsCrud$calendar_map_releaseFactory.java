/*
 * Supplies a CalendarSettingsCrud for Dagger by calling the module's no-argument
 * provideSettingsCrud$calendar_map_release method. The module is the only dependency, and no view
 * model or other provider is needed.
 */
package ru.gardetra.sbis.calendar.calendar_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.CalendarMapScope")
public final class CalendarMapModule_ProvideSettingsCrud$calendar_map_releaseFactory implements Factory<CalendarSettingsCrud> {
  private final CalendarMapModule module;

  public CalendarMapModule_ProvideSettingsCrud$calendar_map_releaseFactory(CalendarMapModule module) {
    this.module = module;
  }

  @Override
  public CalendarSettingsCrud get() {
    // No instance is cached here, so every call goes back to the module.
    return provideSettingsCrud$calendar_map_release(module);
  }

  public static CalendarMapModule_ProvideSettingsCrud$calendar_map_releaseFactory create(
      CalendarMapModule module) {
    return new CalendarMapModule_ProvideSettingsCrud$calendar_map_releaseFactory(module);
  }

  public static CalendarSettingsCrud provideSettingsCrud$calendar_map_release(
      CalendarMapModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsCrud$calendar_map_release());
  }
}
