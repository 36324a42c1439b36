/*
 * Derives the CorrectionScreenMode from the fragment's argument Bundle through
 * BusinessTripCorrectionModule.provideScreenMode. The component backs argumentsProvider with the
 * memoized arguments binding and also memoizes this factory, so the bundle and the mode are each
 * worked out once per component.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.correction.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.CorrectionScreenMode;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.correction.di.BusinessTripCorrectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripCorrectionModule_ProvideScreenModeFactory implements Factory<CorrectionScreenMode> {
  private final BusinessTripCorrectionModule module;

  private final Provider<Bundle> argumentsProvider;

  public BusinessTripCorrectionModule_ProvideScreenModeFactory(
      BusinessTripCorrectionModule module, Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public CorrectionScreenMode get() {
    return provideScreenMode(module, argumentsProvider.get());
  }

  public static BusinessTripCorrectionModule_ProvideScreenModeFactory create(
      BusinessTripCorrectionModule module, Provider<Bundle> argumentsProvider) {
    return new BusinessTripCorrectionModule_ProvideScreenModeFactory(module, argumentsProvider);
  }

  // The module picks the mode from the bundle alone; a null result is rejected here with a
  // NullPointerException instead of reaching the view model factory, which takes the mode as soon
  // as it is built.
  public static CorrectionScreenMode provideScreenMode(BusinessTripCorrectionModule instance,
      Bundle arguments) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenMode(arguments));
  }
}
