/*
 * Supplies OnboardingTourLaunchStep instances for dependency injection: get() pulls a
 * TourFragmentCreator from the stored provider on each call and passes it to the constructor
 * through newInstance.
 */
package ru.gardetra.sbis.onboarding_tour.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.onboarding_tour.domain.TourFragmentCreator;

@ScopeMetadata("ru.gardetra.sbis.onboarding_tour.di.TourComponentScope")
@DaggerGenerated
@QualifierMetadata
public final class OnboardingTourLaunchStep_Factory implements Factory<OnboardingTourLaunchStep> {
  private final Provider<TourFragmentCreator> fragmentCreatorProvider;

  public OnboardingTourLaunchStep_Factory(Provider<TourFragmentCreator> fragmentCreatorProvider) {
    this.fragmentCreatorProvider = fragmentCreatorProvider;
  }

  @Override
  public OnboardingTourLaunchStep get() {
    // Creates a new step on each call; DaggerOnboardingTourComponent wraps this factory in
    // DoubleCheck, so the step is built once per component there.
    return newInstance(fragmentCreatorProvider.get());
  }

  public static OnboardingTourLaunchStep_Factory create(
      Provider<TourFragmentCreator> fragmentCreatorProvider) {
    return new OnboardingTourLaunchStep_Factory(fragmentCreatorProvider);
  }

  public static OnboardingTourLaunchStep newInstance(TourFragmentCreator fragmentCreator) {
    return new OnboardingTourLaunchStep(fragmentCreator);
  }
}
