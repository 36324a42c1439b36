/*
 * Builds BusinessCardCompanyChooserController instances from four values. Two of them come from
 * the caller when the controller is made: the fragment, and a function that turns a View into a
 * BusinessCardCompanyChooserView. The other two, a store factory and a router, come from injected
 * providers. create wraps the two providers in a factory object, get pulls a store factory and
 * router from them, and newInstance is the single place the constructor is called, so it can be
 * used directly when all four values are already at hand.
 */
package ru.gardetra.sbis.business_card_company_chooser.presentation.controller;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.business_card_company_chooser.contract.internal.BusinessCardCompanyChooserRouter;
import ru.gardetra.sbis.business_card_company_chooser.presentation.view.BusinessCardCompanyChooserFragment;
import ru.gardetra.sbis.business_card_company_chooser.presentation.view.BusinessCardCompanyChooserView;
import ru.gardetra.sbis.business_card_company_chooser.store.BusinessCardCompanyChooserStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessCardCompanyChooserController_Factory {
  private final Provider<BusinessCardCompanyChooserStoreFactory> storeFactoryProvider;

  private final Provider<BusinessCardCompanyChooserRouter> routerProvider;

  public BusinessCardCompanyChooserController_Factory(
      Provider<BusinessCardCompanyChooserStoreFactory> storeFactoryProvider,
      Provider<BusinessCardCompanyChooserRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // Both providers are called on every invocation, so whether two controllers share a store
  // factory or router depends on how those providers are scoped, not on this class.
  public BusinessCardCompanyChooserController get(BusinessCardCompanyChooserFragment fragment,
      Function1<? super View, BusinessCardCompanyChooserView> mvpViewFactory) {
    return newInstance(fragment, mvpViewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static BusinessCardCompanyChooserController_Factory create(
      Provider<BusinessCardCompanyChooserStoreFactory> storeFactoryProvider,
      Provider<BusinessCardCompanyChooserRouter> routerProvider) {
    return new BusinessCardCompanyChooserController_Factory(storeFactoryProvider, routerProvider);
  }

  public static BusinessCardCompanyChooserController newInstance(
      BusinessCardCompanyChooserFragment fragment,
      Function1<? super View, BusinessCardCompanyChooserView> mvpViewFactory,
      BusinessCardCompanyChooserStoreFactory storeFactory,
      BusinessCardCompanyChooserRouter router) {
    return new BusinessCardCompanyChooserController(fragment, mvpViewFactory, storeFactory, router);
  }
}
