/*
 * Wraps a controller factory in the BusinessTripDestinationComponent.Injector interface. inject
 * passes the fragment to the delegate factory, which builds and returns a
 * BusinessTripDestinationController. Both static creators wrap one Injector instance in a constant
 * provider, so every get on that provider returns the same object.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.BusinessTripDestinationFragment;
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui.BusinessTripDestinationController;
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui.BusinessTripDestinationController_Factory;

@DaggerGenerated
public final class BusinessTripDestinationComponent_Injector_Impl implements BusinessTripDestinationComponent.Injector {
  /**
   * Every inject call uses this one factory, which the component passes in already wired to the
   * view, store factory and router providers.
   */
  private final BusinessTripDestinationController_Factory delegateFactory;

  public BusinessTripDestinationComponent_Injector_Impl(
      BusinessTripDestinationController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BusinessTripDestinationController inject(BusinessTripDestinationFragment fragment) {
    return delegateFactory.get(fragment);
  }

  /**
   * Both creators do the same work and differ only in which Provider type they return; the
   * component uses createFactoryProvider.
   */
  public static Provider<BusinessTripDestinationComponent.Injector> create(
      BusinessTripDestinationController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessTripDestinationComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BusinessTripDestinationComponent.Injector> createFactoryProvider(
      BusinessTripDestinationController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessTripDestinationComponent_Injector_Impl(delegateFactory));
  }
}
