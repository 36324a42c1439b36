/*
 * Creates TourController objects from two sources: the caller supplies the fragment and the
 * View-to-TourView function on each request, and providers supply the router and store factory. It
 * does not implement the plain factory interface because get needs those two runtime arguments.
 * The injector in the di package calls it on the fragment's behalf.
 */
package ru.gardetra.sbis.onboarding_tour.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TourController_Factory {
  private final Provider<TourRouter> routerProvider;

  private final Provider<OnboardingTourStoreFactory> storeFactoryProvider;

  public TourController_Factory(Provider<TourRouter> routerProvider,
      Provider<OnboardingTourStoreFactory> storeFactoryProvider) {
    this.routerProvider = routerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  // Each call fetches a router and a store factory and returns a new controller, so calling it
  // twice for the same fragment gives two separate controllers.
  public TourController get(TourFragment fragment,
      Function1<? super View, ? extends TourView> viewFactory) {
    return newInstance(fragment, viewFactory, routerProvider.get(), storeFactoryProvider.get());
  }

  public static TourController_Factory create(Provider<TourRouter> routerProvider,
      Provider<OnboardingTourStoreFactory> storeFactoryProvider) {
    return new TourController_Factory(routerProvider, storeFactoryProvider);
  }

  public static TourController newInstance(TourFragment fragment,
      Function1<? super View, ? extends TourView> viewFactory, TourRouter router,
      OnboardingTourStoreFactory storeFactory) {
    return new TourController(fragment, viewFactory, router, storeFactory);
  }
}
