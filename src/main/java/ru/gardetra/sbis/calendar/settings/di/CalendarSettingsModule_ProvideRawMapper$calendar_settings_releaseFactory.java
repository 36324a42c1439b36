/*
 * Builds the raw mapper for calendar DTOs by delegating to the module, with no other inputs. Each
 * get() call invokes the module method again. Any reuse of a single instance comes from the caller
 * wrapping this factory, as the settings component does with DoubleCheck.
 */
package ru.gardetra.sbis.calendar.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.data.mapper.RawMapper;
import ru.gardetra.sbis.calendar.generated.CalendarDto;

@ScopeMetadata("ru.gardetra.sbis.calendar.settings.di.CalendarSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarSettingsModule_ProvideRawMapper$calendar_settings_releaseFactory implements Factory<RawMapper<CalendarDto>> {
  private final CalendarSettingsModule module;

  public CalendarSettingsModule_ProvideRawMapper$calendar_settings_releaseFactory(
      CalendarSettingsModule module) {
    this.module = module;
  }

  @Override
  public RawMapper<CalendarDto> get() {
    return provideRawMapper$calendar_settings_release(module);
  }

  public static CalendarSettingsModule_ProvideRawMapper$calendar_settings_releaseFactory create(
      CalendarSettingsModule module) {
    return new CalendarSettingsModule_ProvideRawMapper$calendar_settings_releaseFactory(module);
  }

  public static RawMapper<CalendarDto> provideRawMapper$calendar_settings_release(
      CalendarSettingsModule instance) {
    // A null return from the module method raises NullPointerException here, so the crud
    // dependency that consumes the mapper never receives a null.
    return Preconditions.checkNotNullFromProvides(instance.provideRawMapper$calendar_settings_release());
  }
}
