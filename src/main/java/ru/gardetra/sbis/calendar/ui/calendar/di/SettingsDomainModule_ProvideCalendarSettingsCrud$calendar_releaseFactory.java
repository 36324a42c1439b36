/*
 * Produces a CalendarSettingsCrud from SettingsDomainModule alone and needs no other binding. The
 * repository factory in this package takes a provider of this same type.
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
public final class SettingsDomainModule_ProvideCalendarSettingsCrud$calendar_releaseFactory implements Factory<CalendarSettingsCrud> {
  private final SettingsDomainModule module;

  public SettingsDomainModule_ProvideCalendarSettingsCrud$calendar_releaseFactory(
      SettingsDomainModule module) {
    this.module = module;
  }

  @Override
  public CalendarSettingsCrud get() {
    // Each call invokes the module method again, and nothing is cached in this class.
    return provideCalendarSettingsCrud$calendar_release(module);
  }

  public static SettingsDomainModule_ProvideCalendarSettingsCrud$calendar_releaseFactory create(
      SettingsDomainModule module) {
    return new SettingsDomainModule_ProvideCalendarSettingsCrud$calendar_releaseFactory(module);
  }

  public static CalendarSettingsCrud provideCalendarSettingsCrud$calendar_release(
      SettingsDomainModule instance) {
    // This method is static so the module method can be called with its null check without
    // creating a factory. A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarSettingsCrud$calendar_release());
  }
}
