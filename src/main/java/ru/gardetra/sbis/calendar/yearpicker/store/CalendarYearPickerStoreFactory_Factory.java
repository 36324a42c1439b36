/*
 * Creates CalendarYearPickerStoreFactory objects from eight providers of their constructor
 * arguments. create only stores the providers. Each get reads every provider once, in parameter
 * order, and passes the values to newInstance, which calls the constructor directly. Nothing is
 * cached here, so every get yields a new object; whether the values inside it are shared depends
 * on the providers passed in.
 */
package ru.gardetra.sbis.calendar.yearpicker.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import org.joda.time.LocalDate;

import ru.gardetra.sbis.calendar.yearpicker.LoadDaysDataUsecase;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarYearPickerStoreFactory_Factory implements Factory<CalendarYearPickerStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<LoadDaysDataUsecase> loadDaysDataUsecaseProvider;

  private final Provider<UUID> personUUIDProvider;

  private final Provider<LocalDate> positionDateProvider;

  // Read and passed on as is, so a null date from this provider reaches the constructor unchanged.
  private final Provider<LocalDate> startDateProvider;

  private final Provider<LocalDate> endDateProvider;

  // These Boolean values are unboxed into newInstance's primitive parameters, so if either
  // provider returned null, get would throw a NullPointerException.
  private final Provider<Boolean> useHolidayVacationProvider;

  private final Provider<Boolean> isAddUnwantedProvider;

  public CalendarYearPickerStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<LoadDaysDataUsecase> loadDaysDataUsecaseProvider,
      Provider<UUID> personUUIDProvider, Provider<LocalDate> positionDateProvider,
      Provider<LocalDate> startDateProvider, Provider<LocalDate> endDateProvider,
      Provider<Boolean> useHolidayVacationProvider, Provider<Boolean> isAddUnwantedProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.loadDaysDataUsecaseProvider = loadDaysDataUsecaseProvider;
    this.personUUIDProvider = personUUIDProvider;
    this.positionDateProvider = positionDateProvider;
    this.startDateProvider = startDateProvider;
    this.endDateProvider = endDateProvider;
    this.useHolidayVacationProvider = useHolidayVacationProvider;
    this.isAddUnwantedProvider = isAddUnwantedProvider;
  }

  @Override
  public CalendarYearPickerStoreFactory get() {
    // All eight providers are read again on every call; a provider that builds on get, rather than
    // memoizing, supplies a fresh value each time.
    return newInstance(storeFactoryProvider.get(), loadDaysDataUsecaseProvider.get(), personUUIDProvider.get(), positionDateProvider.get(), startDateProvider.get(), endDateProvider.get(), useHolidayVacationProvider.get(), isAddUnwantedProvider.get());
  }

  public static CalendarYearPickerStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<LoadDaysDataUsecase> loadDaysDataUsecaseProvider,
      Provider<UUID> personUUIDProvider, Provider<LocalDate> positionDateProvider,
      Provider<LocalDate> startDateProvider, Provider<LocalDate> endDateProvider,
      Provider<Boolean> useHolidayVacationProvider, Provider<Boolean> isAddUnwantedProvider) {
    return new CalendarYearPickerStoreFactory_Factory(storeFactoryProvider, loadDaysDataUsecaseProvider, personUUIDProvider, positionDateProvider, startDateProvider, endDateProvider, useHolidayVacationProvider, isAddUnwantedProvider);
  }

  // Builds the object from ready values without any providers; get routes through it, so
  // construction happens in one place.
  public static CalendarYearPickerStoreFactory newInstance(StoreFactory storeFactory,
      LoadDaysDataUsecase loadDaysDataUsecase, UUID personUUID, LocalDate positionDate,
      LocalDate startDate, LocalDate endDate, boolean useHolidayVacation, boolean isAddUnwanted) {
    return new CalendarYearPickerStoreFactory(storeFactory, loadDaysDataUsecase, personUUID, positionDate, startDate, endDate, useHolidayVacation, isAddUnwanted);
  }
}
