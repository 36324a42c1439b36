/*
 * Supplies the CalendarCrud for calendar DTOs by passing a CalendarCrudDependency from its
 * provider to the settings module's provideCalendarCrud method. The scope metadata ties this
 * binding to CalendarSettingsScope, but this class keeps no instance. Each get() therefore calls
 * the module again, and any reuse has to come from whatever wraps this factory.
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
import ru.gardetra.sbis.crud.calendar_controller.contract.CalendarCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.settings.di.CalendarSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarSettingsModule_ProvideCalendarCrud$calendar_settings_releaseFactory implements Factory<CalendarCrud<CalendarDto>> {
  private final CalendarSettingsModule module;

  private final Provider<CalendarCrudDependency<CalendarDto>> dependencyProvider;

  public CalendarSettingsModule_ProvideCalendarCrud$calendar_settings_releaseFactory(
      CalendarSettingsModule module,
      Provider<CalendarCrudDependency<CalendarDto>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarCrud<CalendarDto> get() {
    return provideCalendarCrud$calendar_settings_release(module, dependencyProvider.get());
  }

  public static CalendarSettingsModule_ProvideCalendarCrud$calendar_settings_releaseFactory create(
      CalendarSettingsModule module,
      Provider<CalendarCrudDependency<CalendarDto>> dependencyProvider) {
    return new CalendarSettingsModule_ProvideCalendarCrud$calendar_settings_releaseFactory(module, dependencyProvider);
  }

  /**
   * The module's result is passed through checkNotNullFromProvides, so a null from the module
   * surfaces here as a NullPointerException instead of being injected.
   */
  public static CalendarCrud<CalendarDto> provideCalendarCrud$calendar_settings_release(
      CalendarSettingsModule instance, CalendarCrudDependency<CalendarDto> dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarCrud$calendar_settings_release(dependency));
  }
}
