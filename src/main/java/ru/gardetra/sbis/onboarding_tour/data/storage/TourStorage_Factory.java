/*
 * Dagger factory for TourStorage. It keeps providers for the data store helper, the dispatcher set
 * and the module dependency. On each get it resolves all three in constructor order and builds a
 * new storage. The empty scope metadata means TourStorage itself is unscoped, so every call yields
 * a fresh instance.
 */
package ru.gardetra.sbis.onboarding_tour.data.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourDependency;
import ru.gardetra.sbis.onboarding_tour.domain.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TourStorage_Factory implements Factory<TourStorage> {
  // Held as providers, so resolution is deferred until get.
  private final Provider<TourProgressDataStoreHelper> dataStoreProvider;
  private final Provider<DispatcherProvider> dispatcherProviderProvider;
  private final Provider<OnboardingTourDependency> dependencyProvider;

  public TourStorage_Factory(Provider<TourProgressDataStoreHelper> dataStoreProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<OnboardingTourDependency> dependencyProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TourStorage get() {
    // The order matches the TourStorage constructor: data store, dispatchers, dependency.
    return newInstance(dataStoreProvider.get(), dispatcherProviderProvider.get(), dependencyProvider.get());
  }

  // Wraps the three providers without resolving any of them.
  public static TourStorage_Factory create(Provider<TourProgressDataStoreHelper> dataStoreProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<OnboardingTourDependency> dependencyProvider) {
    return new TourStorage_Factory(dataStoreProvider, dispatcherProviderProvider, dependencyProvider);
  }

  // Builds a storage from ready values and skips the providers entirely.
  public static TourStorage newInstance(TourProgressDataStoreHelper dataStore, DispatcherProvider dispatcherProvider, OnboardingTourDependency dependency) {
    return new TourStorage(dataStore, dispatcherProvider, dependency);
  }
}
