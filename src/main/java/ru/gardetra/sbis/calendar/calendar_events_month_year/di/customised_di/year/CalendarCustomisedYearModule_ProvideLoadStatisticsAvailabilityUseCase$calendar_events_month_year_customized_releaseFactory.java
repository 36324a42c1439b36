/*
 * Produces the LoadStatisticsAvailabilityUseCase for the customised year scope from a
 * CalendarSettingsCrud. The CalendarSettingsCrud type is what the settings CRUD factory in this
 * package supplies, and the use case in turn is an input of the year presenter factory. The module
 * does the construction; this class only resolves the input and checks the result for null.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
public final class CalendarCustomisedYearModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_releaseFactory implements Factory<LoadStatisticsAvailabilityUseCase> {
  private final CalendarCustomisedYearModule module;

  /**
   * Settings CRUD source; queried once per get(), never during construction.
   */
  private final Provider<CalendarSettingsCrud> settingsCrudProvider;

  public CalendarCustomisedYearModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedYearModule module,
      Provider<CalendarSettingsCrud> settingsCrudProvider) {
    this.module = module;
    this.settingsCrudProvider = settingsCrudProvider;
  }

  @Override
  public LoadStatisticsAvailabilityUseCase get() {
    // No caching: each call resolves the settings CRUD again and asks the module for a new result.
    return provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_release(module, settingsCrudProvider.get());
  }

  public static CalendarCustomisedYearModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedYearModule module,
      Provider<CalendarSettingsCrud> settingsCrudProvider) {
    return new CalendarCustomisedYearModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_releaseFactory(module, settingsCrudProvider);
  }

  public static LoadStatisticsAvailabilityUseCase provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_release(
      CalendarCustomisedYearModule instance, CalendarSettingsCrud settingsCrud) {
    // A null from the module raises a NullPointerException instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_release(settingsCrud));
  }
}
