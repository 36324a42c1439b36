/*
 * Dagger factory for the parameterless TourEventsProviderImpl. It is itself shared as a single
 * lazily created instance, since it needs no providers.
 */
package ru.gardetra.sbis.onboarding_tour.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.onboarding_tour.di.TourComponentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TourEventsProviderImpl_Factory implements Factory<TourEventsProviderImpl> {
  @Override
  public TourEventsProviderImpl get() {
    // Each get constructs a new object.
    return newInstance();
  }

  public static TourEventsProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TourEventsProviderImpl newInstance() {
    return new TourEventsProviderImpl();
  }

  // Loaded on the first create call, which then creates the shared factory.
  public static final class InstanceHolder {
    private static final TourEventsProviderImpl_Factory INSTANCE = new TourEventsProviderImpl_Factory();

    private InstanceHolder() {}
  }
}
