/*
 * Produces the LoadStatisticsAvailabilityUseCase from a CalendarSettingsCrud by delegating to
 * CalendarCustomisedMonthModule. Its single input is the type that the settings-CRUD factory in
 * this package returns. Its output is one of the inputs of the presenter factory. get() reads the
 * CRUD provider once per call and passes it to the static method, which rejects a null result.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month;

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
public final class CalendarCustomisedMonthModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_releaseFactory implements Factory<LoadStatisticsAvailabilityUseCase> {
  private final CalendarCustomisedMonthModule module;

  /**
   * This provider is read in get(), never in the constructor.
   */
  private final Provider<CalendarSettingsCrud> settingsCrudProvider;

  public CalendarCustomisedMonthModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedMonthModule module, Provider<CalendarSettingsCrud> settingsCrudProvider) {
    this.module = module;
    this.settingsCrudProvider = settingsCrudProvider;
  }

  @Override
  public LoadStatisticsAvailabilityUseCase get() {
    // The factory stores no use case, so every call builds through the module again.
    return provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_release(module, settingsCrudProvider.get());
  }

  public static CalendarCustomisedMonthModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedMonthModule module, Provider<CalendarSettingsCrud> settingsCrudProvider) {
    return new CalendarCustomisedMonthModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_releaseFactory(module, settingsCrudProvider);
  }

  public static LoadStatisticsAvailabilityUseCase provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_release(
      CalendarCustomisedMonthModule instance, CalendarSettingsCrud settingsCrud) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadStatisticsAvailabilityUseCase$calendar_events_month_year_customized_release(settingsCrud));
  }
}
