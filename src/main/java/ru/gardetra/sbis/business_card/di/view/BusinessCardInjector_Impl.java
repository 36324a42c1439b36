/*
 * Implements the assisted factory for the business card controller. inject passes the caller's
 * fragment and view factory to BusinessCardController_Factory.get, which adds the store factory
 * and router from its own providers. Both static methods wrap a single new instance in an
 * InstanceFactory, so every request through that provider returns that same object.
 */
package ru.gardetra.sbis.business_card.di.view;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.business_card.presentation.controller.BusinessCardController;
import ru.gardetra.sbis.business_card.presentation.controller.BusinessCardController_Factory;
import ru.gardetra.sbis.business_card.presentation.view.BusinessCardFragment;
import ru.gardetra.sbis.business_card.presentation.view.BusinessCardView;

@DaggerGenerated
public final class BusinessCardInjector_Impl implements BusinessCardInjector {
  private final BusinessCardController_Factory delegateFactory;

  public BusinessCardInjector_Impl(BusinessCardController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BusinessCardController inject(BusinessCardFragment fragment,
      Function1<? super View, BusinessCardView> viewFactory) {
    // Every call builds a new controller; nothing is cached here.
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<BusinessCardInjector> create(
      BusinessCardController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessCardInjector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BusinessCardInjector> createFactoryProvider(
      BusinessCardController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessCardInjector_Impl(delegateFactory));
  }
}
