/*
 * Obtains the BusinessTripSharedViewModel for the correction screen by passing the fragment to
 * BusinessTripCorrectionModule.provideSharedViewModel. The component binds fragmentProvider to the
 * single fragment it was created with and wraps this factory in DoubleCheck. Every consumer inside
 * one component therefore gets the same shared view model, which is handed to the correction view
 * model factory together with the screen mode.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.correction.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.BusinessTripCorrectionPeriodFragment;
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.correction.di.BusinessTripCorrectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripCorrectionModule_ProvideSharedViewModelFactory implements Factory<BusinessTripSharedViewModel> {
  private final BusinessTripCorrectionModule module;

  private final Provider<BusinessTripCorrectionPeriodFragment> fragmentProvider;

  public BusinessTripCorrectionModule_ProvideSharedViewModelFactory(
      BusinessTripCorrectionModule module,
      Provider<BusinessTripCorrectionPeriodFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BusinessTripSharedViewModel get() {
    return provideSharedViewModel(module, fragmentProvider.get());
  }

  public static BusinessTripCorrectionModule_ProvideSharedViewModelFactory create(
      BusinessTripCorrectionModule module,
      Provider<BusinessTripCorrectionPeriodFragment> fragmentProvider) {
    return new BusinessTripCorrectionModule_ProvideSharedViewModelFactory(module, fragmentProvider);
  }

  // Requires a non-null result; how the shared object is located for the given fragment is decided
  // inside the module's provideSharedViewModel, not here.
  public static BusinessTripSharedViewModel provideSharedViewModel(
      BusinessTripCorrectionModule instance, BusinessTripCorrectionPeriodFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedViewModel(fragment));
  }
}
