/*
 * Builds a CalendarYearPickerViewModelFactory from a person UUID and a LoadDaysDataUsecase. Each
 * call to get() draws both values from their providers, and newInstance passes them to the
 * constructor. The qualifier metadata lists javax.inject.Named, the qualifier used on the injected
 * values.
 */
package ru.gardetra.sbis.calendar.yearpicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarYearPickerViewModelFactory_Factory implements Factory<CalendarYearPickerViewModelFactory> {
  // Supplies the UUID that is handed to the view-model factory as personUUID.
  private final Provider<UUID> personUUIDProvider;

  private final Provider<LoadDaysDataUsecase> loadDaysDataUsecaseProvider;

  public CalendarYearPickerViewModelFactory_Factory(Provider<UUID> personUUIDProvider,
      Provider<LoadDaysDataUsecase> loadDaysDataUsecaseProvider) {
    this.personUUIDProvider = personUUIDProvider;
    this.loadDaysDataUsecaseProvider = loadDaysDataUsecaseProvider;
  }

  @Override
  public CalendarYearPickerViewModelFactory get() {
    // The UUID is fetched before the use case, and both are fetched anew on every call.
    return newInstance(personUUIDProvider.get(), loadDaysDataUsecaseProvider.get());
  }

  public static CalendarYearPickerViewModelFactory_Factory create(
      Provider<UUID> personUUIDProvider,
      Provider<LoadDaysDataUsecase> loadDaysDataUsecaseProvider) {
    return new CalendarYearPickerViewModelFactory_Factory(personUUIDProvider, loadDaysDataUsecaseProvider);
  }

  // Constructs directly from ready values, without going through the providers.
  public static CalendarYearPickerViewModelFactory newInstance(UUID personUUID,
      LoadDaysDataUsecase loadDaysDataUsecase) {
    return new CalendarYearPickerViewModelFactory(personUUID, loadDaysDataUsecase);
  }
}
