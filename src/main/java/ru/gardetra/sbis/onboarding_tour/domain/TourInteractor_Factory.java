/*
 * Builds TourInteractor instances by pulling a TourStorage, a TourEventsProviderImpl and a
 * CoroutineDispatcher from three providers and passing them to the interactor's constructor. The
 * providers are fixed at construction, and nothing here caches, so each get call asks every
 * provider again and creates a new interactor.
 */
package ru.gardetra.sbis.onboarding_tour.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.onboarding_tour.data.storage.TourStorage;

/**
 * The QualifierMetadata entry marks the dispatcher dependency as the one bound under the
 * DefaultDispatcher qualifier, so an unqualified dispatcher binding would not satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("ru.gardetra.sbis.onboarding_tour.ui.di.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TourInteractor_Factory implements Factory<TourInteractor> {
  private final Provider<TourStorage> storageProvider;

  private final Provider<TourEventsProviderImpl> eventsProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public TourInteractor_Factory(Provider<TourStorage> storageProvider,
      Provider<TourEventsProviderImpl> eventsProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.storageProvider = storageProvider;
    this.eventsProvider = eventsProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public TourInteractor get() {
    // Arguments are fetched in constructor order: storage, events provider, then dispatcher. A
    // provider that throws stops construction before the interactor exists.
    return newInstance(storageProvider.get(), eventsProvider.get(), defaultDispatcherProvider.get());
  }

  public static TourInteractor_Factory create(Provider<TourStorage> storageProvider,
      Provider<TourEventsProviderImpl> eventsProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new TourInteractor_Factory(storageProvider, eventsProvider, defaultDispatcherProvider);
  }

  // Lets a component build the interactor from values it has already resolved, without holding a
  // factory object.
  public static TourInteractor newInstance(TourStorage storage, TourEventsProviderImpl eventsProvider,
      CoroutineDispatcher defaultDispatcher) {
    return new TourInteractor(storage, eventsProvider, defaultDispatcher);
  }
}
