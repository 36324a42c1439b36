/*
 * Supplies the Bundle of arguments for the correction screen by handing the fragment to
 * BusinessTripCorrectionModule.provideArguments. The scope metadata ties this binding to
 * BusinessTripCorrectionScope, and the component in this package wraps it in DoubleCheck, so the
 * bundle is computed only once per component.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.correction.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.BusinessTripCorrectionPeriodFragment;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.correction.di.BusinessTripCorrectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripCorrectionModule_ProvideArgumentsFactory implements Factory<Bundle> {
  private final BusinessTripCorrectionModule module;

  private final Provider<BusinessTripCorrectionPeriodFragment> fragmentProvider;

  public BusinessTripCorrectionModule_ProvideArgumentsFactory(
      BusinessTripCorrectionModule module,
      Provider<BusinessTripCorrectionPeriodFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideArguments(module, fragmentProvider.get());
  }

  public static BusinessTripCorrectionModule_ProvideArgumentsFactory create(
      BusinessTripCorrectionModule module,
      Provider<BusinessTripCorrectionPeriodFragment> fragmentProvider) {
    return new BusinessTripCorrectionModule_ProvideArgumentsFactory(module, fragmentProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
  // missing bundle fails here at injection time instead of reaching the screen mode binding, which
  // reads this bundle.
  public static Bundle provideArguments(BusinessTripCorrectionModule instance,
      BusinessTripCorrectionPeriodFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideArguments(fragment));
  }
}
