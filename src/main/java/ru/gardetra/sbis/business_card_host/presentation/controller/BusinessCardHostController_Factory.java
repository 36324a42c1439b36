/*
 * Builds host controllers for a fragment supplied at call time, with the store factory and router
 * taken from the graph. It does not implement Dagger's Factory because the fragment is an assisted
 * argument. Callers use get(fragment), which pulls new values from both providers and hands them
 * to newInstance, the one place the controller constructor is called.
 */
package ru.gardetra.sbis.business_card_host.presentation.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business_card_host.contract.internal.list.BusinessCardHostRouter;
import ru.gardetra.sbis.business_card_host.presentation.view.BusinessCardHostFragment;
import ru.gardetra.sbis.business_card_host.store.BusinessCardHostStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessCardHostController_Factory {
  private final Provider<BusinessCardHostStoreFactory> storeFactoryProvider;

  private final Provider<BusinessCardHostRouter> routerProvider;

  public BusinessCardHostController_Factory(
      Provider<BusinessCardHostStoreFactory> storeFactoryProvider,
      Provider<BusinessCardHostRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // Each call produces a new controller, and constructing it binds its store to the router at
  // once, so calling this twice for one fragment sets up two bindings.
  public BusinessCardHostController get(BusinessCardHostFragment fragment) {
    return newInstance(fragment, storeFactoryProvider.get(), routerProvider.get());
  }

  public static BusinessCardHostController_Factory create(
      Provider<BusinessCardHostStoreFactory> storeFactoryProvider,
      Provider<BusinessCardHostRouter> routerProvider) {
    return new BusinessCardHostController_Factory(storeFactoryProvider, routerProvider);
  }

  public static BusinessCardHostController newInstance(BusinessCardHostFragment fragment,
      BusinessCardHostStoreFactory storeFactory, BusinessCardHostRouter router) {
    return new BusinessCardHostController(fragment, storeFactory, router);
  }
}
