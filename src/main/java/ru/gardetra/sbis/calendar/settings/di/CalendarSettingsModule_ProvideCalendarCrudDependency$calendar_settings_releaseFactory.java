/*
 * Supplies the CalendarCrudDependency for calendar DTOs, which is the input type of the
 * CalendarCrud factory. It builds it from a RawMapper for CalendarDto and a CalendarListMapper.
 * get() reads the raw mapper first and the list mapper second, then hands both to the module's
 * provideCalendarCrudDependency method through the static helper. The binding is marked with
 * CalendarSettingsScope, but this class stores no instance.
 */
package ru.gardetra.sbis.calendar.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.data.mapper.RawMapper;
import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.crud.calendar_controller.CalendarListMapper;
import ru.gardetra.sbis.crud.calendar_controller.contract.CalendarCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.settings.di.CalendarSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarSettingsModule_ProvideCalendarCrudDependency$calendar_settings_releaseFactory implements Factory<CalendarCrudDependency<CalendarDto>> {
  private final CalendarSettingsModule module;

  private final Provider<RawMapper<CalendarDto>> rawMapperProvider;

  /**
   * Has the same type that the provideCalendarListMapper factory produces.
   */
  private final Provider<CalendarListMapper> listMapperProvider;

  public CalendarSettingsModule_ProvideCalendarCrudDependency$calendar_settings_releaseFactory(
      CalendarSettingsModule module, Provider<RawMapper<CalendarDto>> rawMapperProvider,
      Provider<CalendarListMapper> listMapperProvider) {
    this.module = module;
    this.rawMapperProvider = rawMapperProvider;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public CalendarCrudDependency<CalendarDto> get() {
    return provideCalendarCrudDependency$calendar_settings_release(module, rawMapperProvider.get(), listMapperProvider.get());
  }

  public static CalendarSettingsModule_ProvideCalendarCrudDependency$calendar_settings_releaseFactory create(
      CalendarSettingsModule module, Provider<RawMapper<CalendarDto>> rawMapperProvider,
      Provider<CalendarListMapper> listMapperProvider) {
    return new CalendarSettingsModule_ProvideCalendarCrudDependency$calendar_settings_releaseFactory(module, rawMapperProvider, listMapperProvider);
  }

  /**
   * Both mappers go to the module in the order raw mapper, then list mapper. A null result from
   * the module becomes a NullPointerException through checkNotNullFromProvides.
   */
  public static CalendarCrudDependency<CalendarDto> provideCalendarCrudDependency$calendar_settings_release(
      CalendarSettingsModule instance, RawMapper<CalendarDto> rawMapper,
      CalendarListMapper listMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarCrudDependency$calendar_settings_release(rawMapper, listMapper));
  }
}
