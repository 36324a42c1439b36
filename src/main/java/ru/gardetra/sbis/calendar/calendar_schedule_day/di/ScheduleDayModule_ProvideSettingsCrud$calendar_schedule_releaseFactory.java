/*
 * Hands out the CalendarSettingsCrud that ScheduleDayModule builds, and needs no input other than
 * the module. get delegates to the static method, which calls the module and throws instead of
 * returning null.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_day.di.ScheduleDayScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleDayModule_ProvideSettingsCrud$calendar_schedule_releaseFactory implements Factory<CalendarSettingsCrud> {
  private final ScheduleDayModule module;

  public ScheduleDayModule_ProvideSettingsCrud$calendar_schedule_releaseFactory(
      ScheduleDayModule module) {
    this.module = module;
  }

  @Override
  public CalendarSettingsCrud get() {
    // Each call goes back to the module; the factory keeps no earlier result.
    return provideSettingsCrud$calendar_schedule_release(module);
  }

  public static ScheduleDayModule_ProvideSettingsCrud$calendar_schedule_releaseFactory create(
      ScheduleDayModule module) {
    return new ScheduleDayModule_ProvideSettingsCrud$calendar_schedule_releaseFactory(module);
  }

  public static CalendarSettingsCrud provideSettingsCrud$calendar_schedule_release(
      ScheduleDayModule instance) {
    // A null from the module becomes a NullPointerException here, rather than at the first later
    // use of the CRUD object.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsCrud$calendar_schedule_release());
  }
}
