/*
 * Implements BusinessCardHostInjector by forwarding each inject call to
 * BusinessCardHostController_Factory.get with the fragment, so callers get whatever controller
 * that factory builds for it. Both static creators wrap one new instance in InstanceFactory, whose
 * provider hands back that same instance every time. They differ only in the provider type they
 * declare.
 */
package ru.gardetra.sbis.business_card_host.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.business_card_host.presentation.controller.BusinessCardHostController;
import ru.gardetra.sbis.business_card_host.presentation.controller.BusinessCardHostController_Factory;
import ru.gardetra.sbis.business_card_host.presentation.view.BusinessCardHostFragment;

@DaggerGenerated
public final class BusinessCardHostInjector_Impl implements BusinessCardHostInjector {
  private final BusinessCardHostController_Factory delegateFactory;

  public BusinessCardHostInjector_Impl(BusinessCardHostController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BusinessCardHostController inject(BusinessCardHostFragment fragment) {
    // The fragment is the only caller-supplied argument; delegateFactory supplies every other
    // constructor dependency of the controller.
    return delegateFactory.get(fragment);
  }

  public static Provider<BusinessCardHostInjector> create(BusinessCardHostController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessCardHostInjector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BusinessCardHostInjector> createFactoryProvider(
      BusinessCardHostController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessCardHostInjector_Impl(delegateFactory));
  }
}
