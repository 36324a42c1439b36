/*
 * Creates BusinessTripCorrectionPeriodViewModelFactory objects from three providers. The screen
 * mode and the shared view model are resolved as soon as get runs. The days-off use case is
 * wrapped in a Lazy, so it is not requested until the created factory first asks for it. Nothing
 * here is cached, so each get builds a new factory object.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.correction;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripCorrectionPeriodViewModelFactory_Factory implements Factory<BusinessTripCorrectionPeriodViewModelFactory> {
  private final Provider<CorrectionScreenMode> screenModeProvider;

  private final Provider<DaysOffUseCase> daysOffUseCaseProvider;

  private final Provider<BusinessTripSharedViewModel> sharedViewModelProvider;

  public BusinessTripCorrectionPeriodViewModelFactory_Factory(
      Provider<CorrectionScreenMode> screenModeProvider,
      Provider<DaysOffUseCase> daysOffUseCaseProvider,
      Provider<BusinessTripSharedViewModel> sharedViewModelProvider) {
    this.screenModeProvider = screenModeProvider;
    this.daysOffUseCaseProvider = daysOffUseCaseProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  @Override
  public BusinessTripCorrectionPeriodViewModelFactory get() {
    // DoubleCheck.lazy defers daysOffUseCaseProvider.get until the Lazy's own get is called and
    // then keeps that first result for later calls on the same Lazy; a fresh Lazy is made on every
    // get of this factory.
    return newInstance(screenModeProvider.get(), DoubleCheck.lazy(daysOffUseCaseProvider), sharedViewModelProvider.get());
  }

  public static BusinessTripCorrectionPeriodViewModelFactory_Factory create(
      Provider<CorrectionScreenMode> screenModeProvider,
      Provider<DaysOffUseCase> daysOffUseCaseProvider,
      Provider<BusinessTripSharedViewModel> sharedViewModelProvider) {
    return new BusinessTripCorrectionPeriodViewModelFactory_Factory(screenModeProvider, daysOffUseCaseProvider, sharedViewModelProvider);
  }

  public static BusinessTripCorrectionPeriodViewModelFactory newInstance(
      CorrectionScreenMode screenMode, Lazy<DaysOffUseCase> daysOffUseCase,
      BusinessTripSharedViewModel sharedViewModel) {
    return new BusinessTripCorrectionPeriodViewModelFactory(screenMode, daysOffUseCase, sharedViewModel);
  }
}
