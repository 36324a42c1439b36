/*
 * Builds the settings repository from the module and a crud obtained from another provider,
 * forming the second link of the crud-to-repository chain. get() resolves the crud first and then
 * passes it to the module, so the crud provider's own caching decides whether repositories from
 * different calls share a crud. The module's result is null-checked before it leaves.
 */
package ru.gardetra.sbis.calendar.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.settings.di.CalendarSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarSettingsModule_ProvideSettingsRepository$calendar_settings_releaseFactory implements Factory<CalendarSettingsRepository> {
  private final CalendarSettingsModule module;

  // In the settings component this is the DoubleCheck-wrapped crud provider, so repeated calls
  // receive the same crud.
  private final Provider<CalendarSettingsCrud> crudProvider;

  public CalendarSettingsModule_ProvideSettingsRepository$calendar_settings_releaseFactory(
      CalendarSettingsModule module, Provider<CalendarSettingsCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarSettingsRepository get() {
    // The crud is fetched again on each call, because this class keeps no copy of it.
    return provideSettingsRepository$calendar_settings_release(module, crudProvider.get());
  }

  public static CalendarSettingsModule_ProvideSettingsRepository$calendar_settings_releaseFactory create(
      CalendarSettingsModule module, Provider<CalendarSettingsCrud> crudProvider) {
    return new CalendarSettingsModule_ProvideSettingsRepository$calendar_settings_releaseFactory(module, crudProvider);
  }

  public static CalendarSettingsRepository provideSettingsRepository$calendar_settings_release(
      CalendarSettingsModule instance, CalendarSettingsCrud crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository$calendar_settings_release(crud));
  }
}
