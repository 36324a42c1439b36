/*
 * Fills the tourControllerFactory field of a TourFragment for Dagger. injectMembers asks the
 * provider for an OnboardingTourControllerInjector on every call and hands it to the static
 * injectTourControllerFactory. A component that already holds the value may call that static
 * method directly.
 */
package ru.gardetra.sbis.onboarding_tour.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.onboarding_tour.ui.di.OnboardingTourControllerInjector;

@DaggerGenerated
@QualifierMetadata
public final class TourFragment_MembersInjector implements MembersInjector<TourFragment> {
  private final Provider<OnboardingTourControllerInjector> tourControllerFactoryProvider;

  public TourFragment_MembersInjector(
      Provider<OnboardingTourControllerInjector> tourControllerFactoryProvider) {
    this.tourControllerFactoryProvider = tourControllerFactoryProvider;
  }

  public static MembersInjector<TourFragment> create(
      Provider<OnboardingTourControllerInjector> tourControllerFactoryProvider) {
    return new TourFragment_MembersInjector(tourControllerFactoryProvider);
  }

  @Override
  public void injectMembers(TourFragment instance) {
    injectTourControllerFactory(instance, tourControllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.onboarding_tour.ui.TourFragment.tourControllerFactory")
  public static void injectTourControllerFactory(TourFragment instance,
      OnboardingTourControllerInjector tourControllerFactory) {
    // This direct field write needs the lateinit var in TourFragment to stay non-private.
    instance.tourControllerFactory = tourControllerFactory;
  }
}
