/*
 * Supplies a CalendarFilter to the calendar settings scope. On each get it pulls a
 * CalendarCrud<CalendarDto> from its provider and passes it to the module's provideCalendarFilter
 * method. The static helper makes the module call and the null check, so it can also be used
 * without a factory instance.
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
import ru.gardetra.sbis.crud.calendar_controller.CalendarFilter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.settings.di.CalendarSettingsScope")
public final class CalendarSettingsModule_ProvideCalendarFilter$calendar_settings_releaseFactory implements Factory<CalendarFilter> {
  private final CalendarSettingsModule module;

  private final Provider<CalendarCrud<CalendarDto>> crudProvider;

  public CalendarSettingsModule_ProvideCalendarFilter$calendar_settings_releaseFactory(
      CalendarSettingsModule module, Provider<CalendarCrud<CalendarDto>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarFilter get() {
    // The crud provider is asked again on every call and nothing is cached here, so whether
    // filters share a crud depends on how that provider is scoped.
    return provideCalendarFilter$calendar_settings_release(module, crudProvider.get());
  }

  public static CalendarSettingsModule_ProvideCalendarFilter$calendar_settings_releaseFactory create(
      CalendarSettingsModule module, Provider<CalendarCrud<CalendarDto>> crudProvider) {
    return new CalendarSettingsModule_ProvideCalendarFilter$calendar_settings_releaseFactory(module, crudProvider);
  }

  public static CalendarFilter provideCalendarFilter$calendar_settings_release(
      CalendarSettingsModule instance, CalendarCrud<CalendarDto> crud) {
    // checkNotNullFromProvides throws if the module returns null, so a missing filter fails here
    // at injection time rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarFilter$calendar_settings_release(crud));
  }
}
