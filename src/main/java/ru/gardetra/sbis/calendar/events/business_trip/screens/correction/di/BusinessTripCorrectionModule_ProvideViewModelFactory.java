/*
 * Produces the BusinessTripCorrectionPeriodViewModel that is injected into the correction
 * fragment. get resolves the fragment and a BusinessTripCorrectionPeriodViewModelFactory, then
 * passes both to BusinessTripCorrectionModule.provideViewModel. The factory provider is not
 * memoized, so every get builds a new factory object holding the current screen mode, the shared
 * view model and a fresh Lazy use case. The component limits this to a single call by wrapping
 * this class in DoubleCheck.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.correction.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.BusinessTripCorrectionPeriodFragment;
import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.BusinessTripCorrectionPeriodViewModel;
import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.BusinessTripCorrectionPeriodViewModelFactory;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.correction.di.BusinessTripCorrectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripCorrectionModule_ProvideViewModelFactory implements Factory<BusinessTripCorrectionPeriodViewModel> {
  private final BusinessTripCorrectionModule module;

  private final Provider<BusinessTripCorrectionPeriodFragment> fragmentProvider;

  // Resolved before the module call on each get, so the screen mode, arguments bundle and shared
  // view model behind it all exist by the time provideViewModel runs, while the days-off use case
  // stays deferred behind its Lazy.
  private final Provider<BusinessTripCorrectionPeriodViewModelFactory> factoryProvider;

  public BusinessTripCorrectionModule_ProvideViewModelFactory(BusinessTripCorrectionModule module,
      Provider<BusinessTripCorrectionPeriodFragment> fragmentProvider,
      Provider<BusinessTripCorrectionPeriodViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BusinessTripCorrectionPeriodViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static BusinessTripCorrectionModule_ProvideViewModelFactory create(
      BusinessTripCorrectionModule module,
      Provider<BusinessTripCorrectionPeriodFragment> fragmentProvider,
      Provider<BusinessTripCorrectionPeriodViewModelFactory> factoryProvider) {
    return new BusinessTripCorrectionModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static BusinessTripCorrectionPeriodViewModel provideViewModel(
      BusinessTripCorrectionModule instance, BusinessTripCorrectionPeriodFragment fragment,
      BusinessTripCorrectionPeriodViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
