/*
 * Implements the purpose screen's Injector by delegating to the controller factory: inject takes
 * the fragment and returns a controller built from it. Both static creators wrap a new
 * Injector_Impl in an InstanceFactory. The returned provider therefore hands back that same
 * injector on every get, while each inject call still builds a new controller.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.BusinessTripPurposeFragment;
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.ui.BusinessTripPurposeController;
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.ui.BusinessTripPurposeController_Factory;

@DaggerGenerated
public final class BusinessTripPurposeComponent_Injector_Impl implements BusinessTripPurposeComponent.Injector {
  private final BusinessTripPurposeController_Factory delegateFactory;

  public BusinessTripPurposeComponent_Injector_Impl(BusinessTripPurposeController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BusinessTripPurposeController inject(BusinessTripPurposeFragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<BusinessTripPurposeComponent.Injector> create(
      BusinessTripPurposeController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessTripPurposeComponent_Injector_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider for callers that need that interface.
   */
  public static dagger.internal.Provider<BusinessTripPurposeComponent.Injector> createFactoryProvider(
      BusinessTripPurposeController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessTripPurposeComponent_Injector_Impl(delegateFactory));
  }
}
