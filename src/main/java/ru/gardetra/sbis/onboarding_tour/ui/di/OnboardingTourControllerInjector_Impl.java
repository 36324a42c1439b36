/*
 * Implements OnboardingTourControllerInjector by forwarding inject to a TourController_Factory, so
 * callers get a controller by handing in the fragment and a View-to-TourView function. The static
 * create methods wrap one new injector in an InstanceFactory, so every get on the returned
 * provider yields that same injector object.
 */
package ru.gardetra.sbis.onboarding_tour.ui.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.onboarding_tour.ui.TourController;
import ru.gardetra.sbis.onboarding_tour.ui.TourController_Factory;
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment;
import ru.gardetra.sbis.onboarding_tour.ui.TourView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingTourControllerInjector_Impl implements OnboardingTourControllerInjector {
  private final TourController_Factory delegateFactory;

  public OnboardingTourControllerInjector_Impl(TourController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TourController inject(TourFragment fragment,
      Function1<? super View, ? extends TourView> viewFactory) {
    // No caching happens here: each inject call yields a fresh controller from the delegate.
    return delegateFactory.get(fragment, viewFactory);
  }

  // create and createFactoryProvider build the same injector and differ only in the provider type
  // returned: javax.inject.Provider here, Dagger's internal Provider below.
  public static Provider<OnboardingTourControllerInjector> create(TourController_Factory delegateFactory) {
    return InstanceFactory.create(new OnboardingTourControllerInjector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OnboardingTourControllerInjector> createFactoryProvider(
      TourController_Factory delegateFactory) {
    return InstanceFactory.create(new OnboardingTourControllerInjector_Impl(delegateFactory));
  }
}
