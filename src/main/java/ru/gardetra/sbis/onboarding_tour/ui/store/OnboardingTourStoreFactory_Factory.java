/*
 * Creates OnboardingTourStoreFactory objects from four resolved dependencies: the tour's
 * OnboardingTour.Name, an MVIKotlin StoreFactory, a TourInteractor and the dispatcher qualified as
 * DefaultDispatcher. The binding carries the TourFragmentScope scope, yet this factory holds no
 * instance. Each get builds a new store factory, so any reuse within the scope must come from the
 * provider that wraps this one.
 */
package ru.gardetra.sbis.onboarding_tour.ui.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.onboarding_tour.domain.TourInteractor;
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour;

@ScopeMetadata("ru.gardetra.sbis.onboarding_tour.ui.di.TourFragmentScope")
@QualifierMetadata("ru.gardetra.sbis.onboarding_tour.ui.di.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingTourStoreFactory_Factory implements Factory<OnboardingTourStoreFactory> {
  private final Provider<OnboardingTour.Name> tourNameProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<TourInteractor> tourInteractorProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public OnboardingTourStoreFactory_Factory(Provider<OnboardingTour.Name> tourNameProvider,
      Provider<StoreFactory> storeFactoryProvider, Provider<TourInteractor> tourInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.tourNameProvider = tourNameProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.tourInteractorProvider = tourInteractorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public OnboardingTourStoreFactory get() {
    // Values are fetched in constructor order: name, store factory, interactor, dispatcher. The
    // interactor provider may itself build a new TourInteractor on each call.
    return newInstance(tourNameProvider.get(), storeFactoryProvider.get(), tourInteractorProvider.get(), defaultDispatcherProvider.get());
  }

  public static OnboardingTourStoreFactory_Factory create(
      Provider<OnboardingTour.Name> tourNameProvider, Provider<StoreFactory> storeFactoryProvider,
      Provider<TourInteractor> tourInteractorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new OnboardingTourStoreFactory_Factory(tourNameProvider, storeFactoryProvider, tourInteractorProvider, defaultDispatcherProvider);
  }

  // Passes the values straight to the constructor without null checks, so null handling rests with
  // the callers and the constructor.
  public static OnboardingTourStoreFactory newInstance(OnboardingTour.Name tourName,
      StoreFactory storeFactory, TourInteractor tourInteractor, CoroutineDispatcher defaultDispatcher) {
    return new OnboardingTourStoreFactory(tourName, storeFactory, tourInteractor, defaultDispatcher);
  }
}
