/*
 * Supplies the CalendarSettingsRepository for the DayEventScope graph straight from
 * SettingsDomainModule, with no other dependencies. get() calls the static
 * provideSettingsRepository, which wraps the module's result in
 * Preconditions.checkNotNullFromProvides, so a null repository fails there with a
 * NullPointerException.
 */
package ru.gardetra.sbis.calendar.events.editevent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.editevent.di.DayEventScope")
public final class SettingsDomainModule_ProvideSettingsRepositoryFactory implements Factory<CalendarSettingsRepository> {
  private final SettingsDomainModule module;

  public SettingsDomainModule_ProvideSettingsRepositoryFactory(SettingsDomainModule module) {
    this.module = module;
  }

  @Override
  public CalendarSettingsRepository get() {
    // No provider is involved, so each call goes straight to the module.
    return provideSettingsRepository(module);
  }

  public static SettingsDomainModule_ProvideSettingsRepositoryFactory create(
      SettingsDomainModule module) {
    return new SettingsDomainModule_ProvideSettingsRepositoryFactory(module);
  }

  public static CalendarSettingsRepository provideSettingsRepository(SettingsDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository());
  }
}
