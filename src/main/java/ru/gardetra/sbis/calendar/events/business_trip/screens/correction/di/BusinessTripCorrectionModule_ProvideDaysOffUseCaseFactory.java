/*
 * Exposes BusinessTripCorrectionModule.provideDaysOffUseCase as a Dagger Factory with the module
 * as its only input. The component in this package wraps it in DoubleCheck, and the view model
 * factory reaches it only through a Lazy. As a result, the module method runs at most once per
 * component and only when the use case is first needed.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.correction.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.correction.di.BusinessTripCorrectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripCorrectionModule_ProvideDaysOffUseCaseFactory implements Factory<DaysOffUseCase> {
  private final BusinessTripCorrectionModule module;

  public BusinessTripCorrectionModule_ProvideDaysOffUseCaseFactory(
      BusinessTripCorrectionModule module) {
    this.module = module;
  }

  @Override
  public DaysOffUseCase get() {
    return provideDaysOffUseCase(module);
  }

  public static BusinessTripCorrectionModule_ProvideDaysOffUseCaseFactory create(
      BusinessTripCorrectionModule module) {
    return new BusinessTripCorrectionModule_ProvideDaysOffUseCaseFactory(module);
  }

  public static DaysOffUseCase provideDaysOffUseCase(BusinessTripCorrectionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDaysOffUseCase());
  }
}
