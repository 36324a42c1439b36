/*
 * Builds BusinessTripDestinationController objects whose fragment is passed in by the caller,
 * while the view factory, store factory and router come from providers. It implements no Dagger
 * Factory interface because get() needs the BusinessTripDestinationFragment argument, which a
 * no-argument provider cannot supply. Each get() resolves all three providers and passes them,
 * with the fragment first, to newInstance, which calls the controller constructor.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.BusinessTripDestinationFragment;
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.store.BusinessTripDestinationStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusinessTripDestinationController_Factory {
  // Supplies a function from View to BusinessTripDestinationView. The controller receives the
  // function itself rather than a view, so no View is needed when the controller is created.
  private final Provider<Function1<? super View, ? extends BusinessTripDestinationView>> viewFactoryProvider;

  private final Provider<BusinessTripDestinationStoreFactory> storeFactoryProvider;

  private final Provider<BusinessTripDestinationRouter> routerProvider;

  public BusinessTripDestinationController_Factory(
      Provider<Function1<? super View, ? extends BusinessTripDestinationView>> viewFactoryProvider,
      Provider<BusinessTripDestinationStoreFactory> storeFactoryProvider,
      Provider<BusinessTripDestinationRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // A new controller is created on every call, and the three providers are read again each time.
  public BusinessTripDestinationController get(BusinessTripDestinationFragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static BusinessTripDestinationController_Factory create(
      Provider<Function1<? super View, ? extends BusinessTripDestinationView>> viewFactoryProvider,
      Provider<BusinessTripDestinationStoreFactory> storeFactoryProvider,
      Provider<BusinessTripDestinationRouter> routerProvider) {
    return new BusinessTripDestinationController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  public static BusinessTripDestinationController newInstance(
      BusinessTripDestinationFragment fragment,
      Function1<? super View, ? extends BusinessTripDestinationView> viewFactory,
      BusinessTripDestinationStoreFactory storeFactory, BusinessTripDestinationRouter router) {
    return new BusinessTripDestinationController(fragment, viewFactory, storeFactory, router);
  }
}
