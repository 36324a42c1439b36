/*
 * Builds PublicationInteractor instances for injection, handing each one the provider of
 * PublicationControllerWrapper instead of a resolved wrapper. create wraps a provider in a
 * factory, get delegates to newInstance, and newInstance calls the interactor constructor
 * directly.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.publication.data.data_source.PublicationControllerWrapper;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.publication.di.PublicationScope")
@QualifierMetadata
@DaggerGenerated
public final class PublicationInteractor_Factory implements Factory<PublicationInteractor> {
  private final Provider<PublicationControllerWrapper> controllerProvider;

  public PublicationInteractor_Factory(Provider<PublicationControllerWrapper> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public PublicationInteractor get() {
    // The provider itself is passed, not controllerProvider.get(), so no wrapper is resolved here;
    // each call builds a new interactor, and this class caches nothing.
    return newInstance(controllerProvider);
  }

  public static PublicationInteractor_Factory create(
      Provider<PublicationControllerWrapper> controllerProvider) {
    return new PublicationInteractor_Factory(controllerProvider);
  }

  public static PublicationInteractor newInstance(
      Provider<PublicationControllerWrapper> controllerProvider) {
    return new PublicationInteractor(controllerProvider);
  }
}
