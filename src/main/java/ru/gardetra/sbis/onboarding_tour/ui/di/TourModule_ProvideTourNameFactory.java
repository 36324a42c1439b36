/*
 * Supplies the tour name binding to Dagger by reading it from the fragment. Each get asks the
 * provider for the TourFragment and passes it to the static provideTourName. That method calls
 * TourModule.provideTourName and rejects a null result. The name is read from the fragment's
 * arguments at that moment, so the fragment must already hold its name argument when the binding
 * is first resolved.
 */
package ru.gardetra.sbis.onboarding_tour.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment;
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TourModule_ProvideTourNameFactory implements Factory<OnboardingTour.Name> {
  private final TourModule module;

  private final Provider<TourFragment> fragmentProvider;

  public TourModule_ProvideTourNameFactory(TourModule module,
      Provider<TourFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OnboardingTour.Name get() {
    return provideTourName(module, fragmentProvider.get());
  }

  public static TourModule_ProvideTourNameFactory create(TourModule module,
      Provider<TourFragment> fragmentProvider) {
    return new TourModule_ProvideTourNameFactory(module, fragmentProvider);
  }

  public static OnboardingTour.Name provideTourName(TourModule instance, TourFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideTourName(fragment));
  }
}
