/*
 * Lets a caller supply the fragment and view factory, which are only known at runtime, and turns
 * them into a controller by passing them to the controller factory. That factory already holds the
 * store-factory and router providers. The component builds one instance through
 * createFactoryProvider and sets it on the fragment.
 */
package ru.gardetra.sbis.business_card_company_chooser.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.business_card_company_chooser.presentation.controller.BusinessCardCompanyChooserController;
import ru.gardetra.sbis.business_card_company_chooser.presentation.controller.BusinessCardCompanyChooserController_Factory;
import ru.gardetra.sbis.business_card_company_chooser.presentation.view.BusinessCardCompanyChooserFragment;
import ru.gardetra.sbis.business_card_company_chooser.presentation.view.BusinessCardCompanyChooserView;

@DaggerGenerated
public final class BusinessCardCompanyChooserInjector_Impl implements BusinessCardCompanyChooserInjector {
  private final BusinessCardCompanyChooserController_Factory delegateFactory;

  public BusinessCardCompanyChooserInjector_Impl(BusinessCardCompanyChooserController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BusinessCardCompanyChooserController inject(BusinessCardCompanyChooserFragment fragment,
      Function1<? super View, BusinessCardCompanyChooserView> viewFactory) {
    // The fragment and view factory are passed on as given, so the controller's other dependencies
    // come from the providers inside delegateFactory.
    return delegateFactory.get(fragment, viewFactory);
  }

  /**
   * Both factory methods wrap one injector in InstanceFactory, so every get on the returned
   * provider yields that same instance. They differ only in the Provider type they return:
   * javax.inject or Dagger's own.
   */
  public static Provider<BusinessCardCompanyChooserInjector> create(
      BusinessCardCompanyChooserController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessCardCompanyChooserInjector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BusinessCardCompanyChooserInjector> createFactoryProvider(
      BusinessCardCompanyChooserController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessCardCompanyChooserInjector_Impl(delegateFactory));
  }
}
