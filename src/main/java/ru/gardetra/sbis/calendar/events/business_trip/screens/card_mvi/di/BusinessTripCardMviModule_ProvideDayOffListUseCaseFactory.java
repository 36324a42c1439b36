/*
 * Supplies a BusinessTripDayOffListUsecase that the module builds from a DatePickerRepository.
 * Both get() and the static provideDayOffListUseCase carry @Nullable and pass the module's result
 * through without a null check. Null is therefore a legal value of this binding, and every
 * injection site must accept it.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.calendar.events.business_trip.domain.BusinessTripDayOffListUsecase;
import ru.gardetra.sbis.date_picker.free.DatePickerRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripCardMviModule_ProvideDayOffListUseCaseFactory implements Factory<BusinessTripDayOffListUsecase> {
  private final BusinessTripCardMviModule module;

  private final Provider<DatePickerRepository> datePickerRepositoryProvider;

  /**
   * Only stores the module and the repository provider; the repository is not requested until
   * get() runs.
   */
  public BusinessTripCardMviModule_ProvideDayOffListUseCaseFactory(
      BusinessTripCardMviModule module,
      Provider<DatePickerRepository> datePickerRepositoryProvider) {
    this.module = module;
    this.datePickerRepositoryProvider = datePickerRepositoryProvider;
  }

  @Override
  @Nullable
  public BusinessTripDayOffListUsecase get() {
    // A repository is fetched from the provider on each call and handed straight to the module, so
    // no use case is cached here.
    return provideDayOffListUseCase(module, datePickerRepositoryProvider.get());
  }

  public static BusinessTripCardMviModule_ProvideDayOffListUseCaseFactory create(
      BusinessTripCardMviModule module,
      Provider<DatePickerRepository> datePickerRepositoryProvider) {
    return new BusinessTripCardMviModule_ProvideDayOffListUseCaseFactory(module, datePickerRepositoryProvider);
  }

  @Nullable
  public static BusinessTripDayOffListUsecase provideDayOffListUseCase(
      BusinessTripCardMviModule instance, DatePickerRepository datePickerRepository) {
    // Unlike a non-null binding, no Preconditions check wraps this call, so a null from the module
    // reaches the caller unchanged.
    return instance.provideDayOffListUseCase(datePickerRepository);
  }
}
