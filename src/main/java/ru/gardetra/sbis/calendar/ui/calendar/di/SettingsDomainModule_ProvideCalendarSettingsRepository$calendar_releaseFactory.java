/*
 * Turns a CalendarSettingsCrud into a CalendarSettingsRepository through
 * SettingsDomainModule.provideCalendarSettingsRepository$calendar_release. The crud comes from a
 * provider held since construction and is fetched on every get(). It is then passed to the module,
 * whose non-null result is returned. The output type is the input taken by the tab list, display
 * type and activity availability factories in this package.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsDomainModule_ProvideCalendarSettingsRepository$calendar_releaseFactory implements Factory<CalendarSettingsRepository> {
  private final SettingsDomainModule module;

  // This is kept as a provider rather than an instance, so the crud is created only when a
  // repository is requested.
  private final Provider<CalendarSettingsCrud> crudProvider;

  public SettingsDomainModule_ProvideCalendarSettingsRepository$calendar_releaseFactory(
      SettingsDomainModule module, Provider<CalendarSettingsCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarSettingsRepository get() {
    return provideCalendarSettingsRepository$calendar_release(module, crudProvider.get());
  }

  public static SettingsDomainModule_ProvideCalendarSettingsRepository$calendar_releaseFactory create(
      SettingsDomainModule module, Provider<CalendarSettingsCrud> crudProvider) {
    return new SettingsDomainModule_ProvideCalendarSettingsRepository$calendar_releaseFactory(module, crudProvider);
  }

  public static CalendarSettingsRepository provideCalendarSettingsRepository$calendar_release(
      SettingsDomainModule instance, CalendarSettingsCrud crud) {
    // A null repository from the module is refused here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarSettingsRepository$calendar_release(crud));
  }
}
