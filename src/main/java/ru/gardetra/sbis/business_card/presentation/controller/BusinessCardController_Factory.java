/*
 * Creates BusinessCardController from two kinds of input. It holds providers for the store factory
 * and router, and get combines their values with the fragment and view factory supplied by the
 * caller. The providers are read on every get call, so sharing of the router or store factory
 * depends on how those providers are scoped, not on this class. newInstance calls the constructor
 * directly with all four values.
 */
package ru.gardetra.sbis.business_card.presentation.controller;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.business_card.contract.internal.BusinessCardRouter;
import ru.gardetra.sbis.business_card.presentation.view.BusinessCardFragment;
import ru.gardetra.sbis.business_card.presentation.view.BusinessCardView;
import ru.gardetra.sbis.business_card.store.BusinessCardStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessCardController_Factory {
  private final Provider<BusinessCardStoreFactory> storeFactoryProvider;

  private final Provider<BusinessCardRouter> routerProvider;

  public BusinessCardController_Factory(
      Provider<BusinessCardStoreFactory> storeFactoryProvider,
      Provider<BusinessCardRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public BusinessCardController get(BusinessCardFragment fragment,
      Function1<? super View, BusinessCardView> mvpViewFactory) {
    // Argument order must match the controller constructor: fragment, view factory, store factory,
    // router. mvpViewFactory here is the controller's viewFactory.
    return newInstance(fragment, mvpViewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static BusinessCardController_Factory create(
      Provider<BusinessCardStoreFactory> storeFactoryProvider,
      Provider<BusinessCardRouter> routerProvider) {
    return new BusinessCardController_Factory(storeFactoryProvider, routerProvider);
  }

  public static BusinessCardController newInstance(
      BusinessCardFragment fragment,
      Function1<? super View, BusinessCardView> mvpViewFactory,
      BusinessCardStoreFactory storeFactory,
      BusinessCardRouter router) {
    return new BusinessCardController(fragment, mvpViewFactory, storeFactory, router);
  }
}
