/*
 * Implements BusinessTripCardMviComponent.Injector by forwarding inject(fragment) to
 * BusinessTripCardController_Factory.get, so injecting a BusinessTripCardFragmentMvi here returns
 * the BusinessTripCardController that this factory produces instead of filling fields. Both static
 * create methods wrap one new Injector instance in an InstanceFactory, so every lookup through the
 * returned provider hands back that same object. The two methods differ only in the declared
 * Provider type they return.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.BusinessTripCardFragmentMvi;
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardController;
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardController_Factory;

@DaggerGenerated
public final class BusinessTripCardMviComponent_Injector_Impl implements BusinessTripCardMviComponent.Injector {
  private final BusinessTripCardController_Factory delegateFactory;

  public BusinessTripCardMviComponent_Injector_Impl(BusinessTripCardController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BusinessTripCardController inject(BusinessTripCardFragmentMvi fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<BusinessTripCardMviComponent.Injector> create(
      BusinessTripCardController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessTripCardMviComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BusinessTripCardMviComponent.Injector> createFactoryProvider(
      BusinessTripCardController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessTripCardMviComponent_Injector_Impl(delegateFactory));
  }
}
