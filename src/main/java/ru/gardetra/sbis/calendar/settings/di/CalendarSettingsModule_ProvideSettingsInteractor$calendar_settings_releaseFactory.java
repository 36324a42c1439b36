/*
 * Supplies the SettingsInteractor for the calendar settings scope, which the module builds from
 * two data sources: a CalendarSettingsCrud and a CalendarCrud<CalendarDto>. get resolves both
 * providers, the settings crud first, and hands them to the static helper. That helper calls the
 * module and rejects a null result. create and the public constructor take the same module and
 * providers, so either gives a factory wired the same way.
 */
package ru.gardetra.sbis.calendar.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.calendar.settings.interactor.SettingsInteractor;
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.settings.di.CalendarSettingsScope")
public final class CalendarSettingsModule_ProvideSettingsInteractor$calendar_settings_releaseFactory implements Factory<SettingsInteractor> {
  private final CalendarSettingsModule module;

  private final Provider<CalendarSettingsCrud> settingsCrudProvider;

  private final Provider<CalendarCrud<CalendarDto>> calendarCrudProvider;

  public CalendarSettingsModule_ProvideSettingsInteractor$calendar_settings_releaseFactory(
      CalendarSettingsModule module,
      Provider<CalendarSettingsCrud> settingsCrudProvider,
      Provider<CalendarCrud<CalendarDto>> calendarCrudProvider) {
    this.module = module;
    this.settingsCrudProvider = settingsCrudProvider;
    this.calendarCrudProvider = calendarCrudProvider;
  }

  @Override
  public SettingsInteractor get() {
    // Both providers are resolved on every call and no interactor is stored, so whether
    // interactors or their cruds are shared is decided outside this class.
    return provideSettingsInteractor$calendar_settings_release(module, settingsCrudProvider.get(), calendarCrudProvider.get());
  }

  public static CalendarSettingsModule_ProvideSettingsInteractor$calendar_settings_releaseFactory create(
      CalendarSettingsModule module,
      Provider<CalendarSettingsCrud> settingsCrudProvider,
      Provider<CalendarCrud<CalendarDto>> calendarCrudProvider) {
    return new CalendarSettingsModule_ProvideSettingsInteractor$calendar_settings_releaseFactory(module, settingsCrudProvider, calendarCrudProvider);
  }

  public static SettingsInteractor provideSettingsInteractor$calendar_settings_release(
      CalendarSettingsModule instance, CalendarSettingsCrud settingsCrud,
      CalendarCrud<CalendarDto> calendarCrud) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, which
    // stops the graph from injecting a null interactor into the presenter or any other consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsInteractor$calendar_settings_release(settingsCrud, calendarCrud));
  }
}
