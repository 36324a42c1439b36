/*
 * Supplies the CalendarRepository for the settings screen by passing the CalendarCrud for calendar
 * DTOs to the module's provideCalendarsRepository method. By their types, this binding ends a
 * chain: the list mapper and raw mapper feed the crud dependency, the crud dependency feeds the
 * crud, and this factory turns the crud into a repository. Each get() reads the crud from
 * crudProvider before calling the module.
 */
package ru.gardetra.sbis.calendar.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud;
import ru.gardetra.sbis.crud.calendar_controller.CalendarRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.settings.di.CalendarSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarSettingsModule_ProvideCalendarsRepository$calendar_settings_releaseFactory implements Factory<CalendarRepository> {
  private final CalendarSettingsModule module;

  private final Provider<CalendarCrud<CalendarDto>> crudProvider;

  public CalendarSettingsModule_ProvideCalendarsRepository$calendar_settings_releaseFactory(
      CalendarSettingsModule module, Provider<CalendarCrud<CalendarDto>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarRepository get() {
    return provideCalendarsRepository$calendar_settings_release(module, crudProvider.get());
  }

  public static CalendarSettingsModule_ProvideCalendarsRepository$calendar_settings_releaseFactory create(
      CalendarSettingsModule module, Provider<CalendarCrud<CalendarDto>> crudProvider) {
    return new CalendarSettingsModule_ProvideCalendarsRepository$calendar_settings_releaseFactory(module, crudProvider);
  }

  /**
   * Rejects a null repository from the module with a NullPointerException from
   * checkNotNullFromProvides, so this binding never hands null to its consumers.
   */
  public static CalendarRepository provideCalendarsRepository$calendar_settings_release(
      CalendarSettingsModule instance, CalendarCrud<CalendarDto> crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarsRepository$calendar_settings_release(crud));
  }
}
