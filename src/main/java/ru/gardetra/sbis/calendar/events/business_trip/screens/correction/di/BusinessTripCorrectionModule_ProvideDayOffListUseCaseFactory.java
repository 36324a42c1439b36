/*
 * Supplies a BusinessTripDayOffListUsecase to Dagger by passing a DatePickerRepository, taken from
 * a provider, to BusinessTripCorrectionModule.provideDayOffListUseCase. The instance get()
 * resolves the repository on each call, and the static method holds the delegation so it can run
 * without a factory instance.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.correction.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.calendar.events.business_trip.domain.BusinessTripDayOffListUsecase;
import ru.gardetra.sbis.date_picker.free.DatePickerRepository;

/**
 * The scope names BusinessTripCorrectionScope, but this class keeps no instance, so each get()
 * reaches the module anew.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.correction.di.BusinessTripCorrectionScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripCorrectionModule_ProvideDayOffListUseCaseFactory implements Factory<BusinessTripDayOffListUsecase> {
  private final BusinessTripCorrectionModule module;

  /**
   * A provider is held instead of a repository so the repository is obtained only when get() runs,
   * not at construction.
   */
  private final Provider<DatePickerRepository> datePickerRepositoryProvider;

  public BusinessTripCorrectionModule_ProvideDayOffListUseCaseFactory(
      BusinessTripCorrectionModule module,
      Provider<DatePickerRepository> datePickerRepositoryProvider) {
    this.module = module;
    this.datePickerRepositoryProvider = datePickerRepositoryProvider;
  }

  @Override
  @Nullable
  public BusinessTripDayOffListUsecase get() {
    // Whatever the module returns is passed through unchanged, null included, which matches the
    // @Nullable mark.
    return provideDayOffListUseCase(module, datePickerRepositoryProvider.get());
  }

  public static BusinessTripCorrectionModule_ProvideDayOffListUseCaseFactory create(
      BusinessTripCorrectionModule module,
      Provider<DatePickerRepository> datePickerRepositoryProvider) {
    // Gives the same result as calling the constructor directly.
    return new BusinessTripCorrectionModule_ProvideDayOffListUseCaseFactory(module, datePickerRepositoryProvider);
  }

  @Nullable
  public static BusinessTripDayOffListUsecase provideDayOffListUseCase(
      BusinessTripCorrectionModule module, DatePickerRepository datePickerRepository) {
    return module.provideDayOffListUseCase(datePickerRepository);
  }
}
