/*
 * Adapts a BusinessTripDocumentController_Factory to the BusinessTripDocumentComponent.Injector
 * interface, so a component can expose one Injector that turns a Fragment into a
 * BusinessTripDocumentController by delegating to that factory.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.BusinessTripDocumentController;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.BusinessTripDocumentController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusinessTripDocumentComponent_Injector_Impl implements BusinessTripDocumentComponent.Injector {
  private final BusinessTripDocumentController_Factory delegateFactory;

  public BusinessTripDocumentComponent_Injector_Impl(BusinessTripDocumentController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Accepts the general Fragment type required by the Injector interface and hands it unchanged to
  // the delegate's get.
  @Override
  public BusinessTripDocumentController inject(Fragment fragment) {
    return delegateFactory.get(fragment);
  }

  // Wraps one new Injector in InstanceFactory, so the returned provider yields that same instance
  // on every get. createFactoryProvider below does the same but returns Dagger's own Provider
  // type.
  public static Provider<BusinessTripDocumentComponent.Injector> create(
      BusinessTripDocumentController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessTripDocumentComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BusinessTripDocumentComponent.Injector> createFactoryProvider(
      BusinessTripDocumentController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessTripDocumentComponent_Injector_Impl(delegateFactory));
  }
}
