/*
 * Dagger factory for TourCreatorImpl. On each get it resolves the context and the module
 * dependency from their providers and passes them to the constructor. Its scope metadata names
 * TourComponentScope, matching the class annotation.
 */
package ru.gardetra.sbis.onboarding_tour.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import android.content.Context;
import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourDependency;

@ScopeMetadata("ru.gardetra.sbis.onboarding_tour.di.TourComponentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TourCreatorImpl_Factory implements Factory<TourCreatorImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<OnboardingTourDependency> dependencyProvider;

  public TourCreatorImpl_Factory(Provider<Context> contextProvider, Provider<OnboardingTourDependency> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TourCreatorImpl get() {
    // A new creator per call, from context first and then dependency; the factory keeps no
    // instance of its own.
    return newInstance(contextProvider.get(), dependencyProvider.get());
  }

  // Only stores the providers; nothing is resolved until get.
  public static TourCreatorImpl_Factory create(Provider<Context> contextProvider, Provider<OnboardingTourDependency> dependencyProvider) {
    return new TourCreatorImpl_Factory(contextProvider, dependencyProvider);
  }

  // Direct construction from already resolved values.
  public static TourCreatorImpl newInstance(Context context, OnboardingTourDependency dependency) {
    return new TourCreatorImpl(context, dependency);
  }
}
