/*
 * Builds BusinessTripPurposeController objects from a fragment given at call time plus four
 * injected dependencies: a function from View to BusinessTripPurposeView, the purpose store
 * factory, the shared view model and the router. It implements no Factory interface, because its
 * get() takes the fragment as an argument. Each get() reads all four providers and passes the
 * results, with the fragment first, to newInstance, which calls the controller constructor
 * directly.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.BusinessTripPurposeFragment;
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.store.BusinessTripPurposeStoreFactory;
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripPurposeController_Factory {
  // This provider yields a function rather than a view, and this class never calls that function.
  // The wildcards accept a function that takes any supertype of View and returns any subtype of
  // BusinessTripPurposeView.
  private final Provider<Function1<? super View, ? extends BusinessTripPurposeView>> viewFactoryProvider;

  private final Provider<BusinessTripPurposeStoreFactory> businessTripPurposeStoreFactoryProvider;

  private final Provider<BusinessTripSharedViewModel> sharedViewModelProvider;

  private final Provider<BusinessTripPurposeRouter> routerProvider;

  public BusinessTripPurposeController_Factory(
      Provider<Function1<? super View, ? extends BusinessTripPurposeView>> viewFactoryProvider,
      Provider<BusinessTripPurposeStoreFactory> businessTripPurposeStoreFactoryProvider,
      Provider<BusinessTripSharedViewModel> sharedViewModelProvider,
      Provider<BusinessTripPurposeRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.businessTripPurposeStoreFactoryProvider = businessTripPurposeStoreFactoryProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
    this.routerProvider = routerProvider;
  }

  // The four providers are queried again on each call, in field order. The fragment is forwarded
  // as given, and nothing here checks it for null.
  public BusinessTripPurposeController get(BusinessTripPurposeFragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), businessTripPurposeStoreFactoryProvider.get(), sharedViewModelProvider.get(), routerProvider.get());
  }

  // Only stores the providers. No provider is read until get() is called.
  public static BusinessTripPurposeController_Factory create(
      Provider<Function1<? super View, ? extends BusinessTripPurposeView>> viewFactoryProvider,
      Provider<BusinessTripPurposeStoreFactory> businessTripPurposeStoreFactoryProvider,
      Provider<BusinessTripSharedViewModel> sharedViewModelProvider,
      Provider<BusinessTripPurposeRouter> routerProvider) {
    return new BusinessTripPurposeController_Factory(viewFactoryProvider, businessTripPurposeStoreFactoryProvider, sharedViewModelProvider, routerProvider);
  }

  // Takes already resolved values, so tests or callers can build a controller without providers;
  // the argument order matches the controller constructor.
  public static BusinessTripPurposeController newInstance(BusinessTripPurposeFragment fragment,
      Function1<? super View, ? extends BusinessTripPurposeView> viewFactory,
      BusinessTripPurposeStoreFactory businessTripPurposeStoreFactory,
      BusinessTripSharedViewModel sharedViewModel, BusinessTripPurposeRouter router) {
    return new BusinessTripPurposeController(fragment, viewFactory, businessTripPurposeStoreFactory, sharedViewModel, router);
  }
}
