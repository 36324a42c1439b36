/*
 * Implements the Injector nested in BusinessCardHostViewComponent. It has the same shape as
 * BusinessCardHostInjector_Impl: each inject call passes the fragment to
 * BusinessCardHostController_Factory.get and returns the controller built there.
 */
package ru.gardetra.sbis.business_card_host.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.business_card_host.presentation.controller.BusinessCardHostController;
import ru.gardetra.sbis.business_card_host.presentation.controller.BusinessCardHostController_Factory;
import ru.gardetra.sbis.business_card_host.presentation.view.BusinessCardHostFragment;

@DaggerGenerated
public final class BusinessCardHostViewComponent_Injector_Impl implements BusinessCardHostViewComponent.Injector {
  private final BusinessCardHostController_Factory delegateFactory;

  public BusinessCardHostViewComponent_Injector_Impl(BusinessCardHostController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BusinessCardHostController inject(BusinessCardHostFragment fragment) {
    // One call per fragment; the injector adds no caching, so calling it twice repeats the
    // factory's work.
    return delegateFactory.get(fragment);
  }

  /**
   * The resulting provider always returns the single injector made here. createFactoryProvider
   * does the same but declares dagger.internal.Provider as its type.
   */
  public static Provider<BusinessCardHostViewComponent.Injector> create(BusinessCardHostController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessCardHostViewComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BusinessCardHostViewComponent.Injector> createFactoryProvider(
      BusinessCardHostController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessCardHostViewComponent_Injector_Impl(delegateFactory));
  }
}
