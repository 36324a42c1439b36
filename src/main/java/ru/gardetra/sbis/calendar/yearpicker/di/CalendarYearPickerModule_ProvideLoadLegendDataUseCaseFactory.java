/*
 * Yields the LoadDaysDataUsecase for the year picker. get() resolves the Device first and the
 * CalendarDaysCrud second, then lets CalendarYearPickerModule combine them. Through the other
 * factories here, the crud depends on the dependency and the dependency depends on the mapper, so
 * a single get() can pull that whole chain. The result is scoped to CalendarYearPickerScope.
 */
package ru.gardetra.sbis.calendar.yearpicker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.Device;
import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.calendar.yearpicker.LoadDaysDataUsecase;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.yearpicker.di.CalendarYearPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarYearPickerModule_ProvideLoadLegendDataUseCaseFactory implements Factory<LoadDaysDataUsecase> {
  private final CalendarYearPickerModule module;

  private final Provider<Device> deviceProvider;

  // Provides the crud whose resolution walks back through the dependency and mapper providers.
  private final Provider<CalendarDaysCrud<GroupOfDays>> calendarDaysCrudProvider;

  public CalendarYearPickerModule_ProvideLoadLegendDataUseCaseFactory(
      CalendarYearPickerModule module, Provider<Device> deviceProvider,
      Provider<CalendarDaysCrud<GroupOfDays>> calendarDaysCrudProvider) {
    this.module = module;
    this.deviceProvider = deviceProvider;
    this.calendarDaysCrudProvider = calendarDaysCrudProvider;
  }

  @Override
  public LoadDaysDataUsecase get() {
    // The Device is resolved before the crud, so a failure while building the device stops the
    // call before any crud work begins.
    return provideLoadLegendDataUseCase(module, deviceProvider.get(), calendarDaysCrudProvider.get());
  }

  public static CalendarYearPickerModule_ProvideLoadLegendDataUseCaseFactory create(
      CalendarYearPickerModule module, Provider<Device> deviceProvider,
      Provider<CalendarDaysCrud<GroupOfDays>> calendarDaysCrudProvider) {
    return new CalendarYearPickerModule_ProvideLoadLegendDataUseCaseFactory(module, deviceProvider, calendarDaysCrudProvider);
  }

  public static LoadDaysDataUsecase provideLoadLegendDataUseCase(CalendarYearPickerModule instance,
      Device device, CalendarDaysCrud<GroupOfDays> calendarDaysCrud) {
    // A null use case from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadLegendDataUseCase(device, calendarDaysCrud));
  }
}
