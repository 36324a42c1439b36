/*
 * Assisted-injection factory for BusinessCardListController. The component supplies providers for
 * the store factory and the router. The caller passes the fragment and the view factory on each
 * get(), which reads both providers at that moment and forwards everything to newInstance.
 * newInstance is a plain constructor call, usable without Dagger when all four arguments are
 * ready.
 */
package ru.gardetra.sbis.business_card_list.presentation.controller;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.business_card_list.contract.internal.list.BusinessCardListRouter;
import ru.gardetra.sbis.business_card_list.presentation.view.BusinessCardListFragment;
import ru.gardetra.sbis.business_card_list.presentation.view.BusinessCardListView;
import ru.gardetra.sbis.business_card_list.store.BusinessCardListStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessCardListController_Factory {
  private final Provider<BusinessCardListStoreFactory> storeFactoryProvider;

  private final Provider<BusinessCardListRouter> routerProvider;

  public BusinessCardListController_Factory(
      Provider<BusinessCardListStoreFactory> storeFactoryProvider,
      Provider<BusinessCardListRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // Function1<? super View, BusinessCardListView> is the Java form of the Kotlin (View) ->
  // BusinessCardListView parameter, so a Kotlin lambda can be passed directly.
  public BusinessCardListController get(BusinessCardListFragment fragment,
      Function1<? super View, BusinessCardListView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static BusinessCardListController_Factory create(
      Provider<BusinessCardListStoreFactory> storeFactoryProvider,
      Provider<BusinessCardListRouter> routerProvider) {
    return new BusinessCardListController_Factory(storeFactoryProvider, routerProvider);
  }

  // Each call creates a new controller, whose init at once wires the store, the router and the
  // view lifecycle.
  public static BusinessCardListController newInstance(BusinessCardListFragment fragment,
      Function1<? super View, BusinessCardListView> viewFactory,
      BusinessCardListStoreFactory storeFactory, BusinessCardListRouter router) {
    return new BusinessCardListController(fragment, viewFactory, storeFactory, router);
  }
}
