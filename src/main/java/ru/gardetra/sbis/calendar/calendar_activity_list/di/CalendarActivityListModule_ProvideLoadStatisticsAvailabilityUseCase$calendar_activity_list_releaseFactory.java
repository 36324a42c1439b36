/*
 * Supplies a LoadStatisticsAvailabilityUseCase that the module builds from a CalendarSettingsCrud.
 * The constructor stores the module and the settings CRUD provider. get() resolves the CRUD and
 * passes it to the static helper, which calls the module and rejects a null use case. The result
 * has the same type as the last argument of the presenter factory.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;

/**
 * Фабрика для создания экземпляров классов {@link LoadStatisticsAvailabilityUseCase}, необходимых для работы модуля "Активности в дне".
 *
 * @see CalendarActivityListModule
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_activity_list.di.CalendarActivityListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CalendarActivityListModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_activity_list_releaseFactory implements Factory<LoadStatisticsAvailabilityUseCase> {
  private final CalendarActivityListModule module;

  // The interactor factory takes the same CalendarSettingsCrud type, but each factory has its own
  // provider field, so whether both get one shared CRUD depends on the providers passed in.
  private final Provider<CalendarSettingsCrud> settingsCrudProvider;

  public CalendarActivityListModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_activity_list_releaseFactory(
      CalendarActivityListModule module, Provider<CalendarSettingsCrud> settingsCrudProvider) {
    this.module = module;
    this.settingsCrudProvider = settingsCrudProvider;
  }

  @Override
  public LoadStatisticsAvailabilityUseCase get() {
    // Asks the provider on each call; an exception from the settings CRUD provider stops the call
    // before the module method runs.
    return provideLoadStatisticsAvailabilityUseCase$calendar_activity_list_release(module, settingsCrudProvider.get());
  }

  public static CalendarActivityListModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_activity_list_releaseFactory create(
      CalendarActivityListModule module, Provider<CalendarSettingsCrud> settingsCrudProvider) {
    return new CalendarActivityListModule_ProvideLoadStatisticsAvailabilityUseCase$calendar_activity_list_releaseFactory(module, settingsCrudProvider);
  }

  public static LoadStatisticsAvailabilityUseCase provideLoadStatisticsAvailabilityUseCase$calendar_activity_list_release(
      CalendarActivityListModule instance, CalendarSettingsCrud settingsCrud) {
    // Throws NullPointerException when the module method returns null; the settingsCrud argument
    // is forwarded without a check.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadStatisticsAvailabilityUseCase$calendar_activity_list_release(settingsCrud));
  }
}
