/*
 * Exposes the module's provideHasPredefinedPurpose result for the current fragment as a
 * Factory<Boolean>, asking the module again on each get.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.BusinessTripPurposeFragment;

@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di.BusinessTripPurposeScope")
@QualifierMetadata
public final class BusinessTripPurposeModule_ProvideHasPredefinedPurposeFactory implements Factory<Boolean> {
  private final BusinessTripPurposeModule module;

  private final Provider<BusinessTripPurposeFragment> fragmentProvider;

  public BusinessTripPurposeModule_ProvideHasPredefinedPurposeFactory(
      BusinessTripPurposeModule module, Provider<BusinessTripPurposeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the static method is boxed on return, so this factory never
    // returns null.
    return provideHasPredefinedPurpose(module, fragmentProvider.get());
  }

  public static BusinessTripPurposeModule_ProvideHasPredefinedPurposeFactory create(
      BusinessTripPurposeModule module, Provider<BusinessTripPurposeFragment> fragmentProvider) {
    return new BusinessTripPurposeModule_ProvideHasPredefinedPurposeFactory(module, fragmentProvider);
  }

  /**
   * Returns a primitive, so unlike the nullable bindings beside it in this package there is no
   * null case to handle. The scope metadata above ties the binding to BusinessTripPurposeScope.
   */
  public static boolean provideHasPredefinedPurpose(BusinessTripPurposeModule instance,
      BusinessTripPurposeFragment fragment) {
    return instance.provideHasPredefinedPurpose(fragment);
  }
}
