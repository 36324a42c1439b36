/*
 * Supplies the CoroutineDispatcher bound under the DefaultDispatcher qualifier by calling
 * TourModule.providesWorkDispatcher with a DispatcherProvider taken from a provider. The module
 * instance is held for the factory's lifetime. get calls the module method again each time, so
 * whether the same dispatcher comes back depends on the module.
 */
package ru.gardetra.sbis.onboarding_tour.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.onboarding_tour.domain.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata("ru.gardetra.sbis.onboarding_tour.ui.di.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TourModule_ProvidesWorkDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final TourModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public TourModule_ProvidesWorkDispatcherFactory(TourModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesWorkDispatcher(module, dispatcherProvider.get());
  }

  public static TourModule_ProvidesWorkDispatcherFactory create(TourModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TourModule_ProvidesWorkDispatcherFactory(module, dispatcherProvider);
  }

  public static CoroutineDispatcher providesWorkDispatcher(TourModule instance,
      DispatcherProvider dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null dispatcher fails here at resolution rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.providesWorkDispatcher(dispatcher));
  }
}
