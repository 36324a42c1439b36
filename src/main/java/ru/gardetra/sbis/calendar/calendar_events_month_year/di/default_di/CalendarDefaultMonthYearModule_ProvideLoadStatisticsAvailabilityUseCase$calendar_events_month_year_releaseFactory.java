/*
 * Supplies a LoadStatisticsAvailabilityUseCase through Dagger's Factory interface by passing a
 * CalendarSettingsCrud into CalendarDefaultMonthYearModule. The factory is built first, through
 * the constructor or create(), with the module and a Provider of the settings CRUD. After that,
 * each get() pulls a CRUD from that provider and hands it to the static helper. The helper calls
 * the module method and rejects a null result.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;

/**
 * The scope named here is CalendarDefaultMonthYearScope, but get() below keeps no instance, so
 * every call runs the module method again; any single-instance behaviour has to come from whatever
 * holds this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDefaultMonthYearModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseFactory implements Factory<LoadStatisticsAvailabilityUseCase> {
  private final CalendarDefaultMonthYearModule module;

  // Stored as a Provider rather than an instance, so no CRUD is requested while the factory is
  // being built.
  private final Provider<CalendarSettingsCrud> settingsCrudProvider;

  public CalendarDefaultMonthYearModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseFactory(
      CalendarDefaultMonthYearModule module,
      Provider<CalendarSettingsCrud> settingsCrudProvider) {
    this.module = module;
    this.settingsCrudProvider = settingsCrudProvider;
  }

  @Override
  public LoadStatisticsAvailabilityUseCase get() {
    // The CRUD is resolved only at this point, once per get() call, and is handed to the module
    // unchanged.
    return provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_release(module, settingsCrudProvider.get());
  }

  public static CalendarDefaultMonthYearModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseFactory create(
      CalendarDefaultMonthYearModule module,
      Provider<CalendarSettingsCrud> settingsCrudProvider) {
    return new CalendarDefaultMonthYearModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_releaseFactory(module, settingsCrudProvider);
  }

  public static LoadStatisticsAvailabilityUseCase provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_release(
      CalendarDefaultMonthYearModule instance, CalendarSettingsCrud settingsCrud) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null use case never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_release(settingsCrud));
  }
}
