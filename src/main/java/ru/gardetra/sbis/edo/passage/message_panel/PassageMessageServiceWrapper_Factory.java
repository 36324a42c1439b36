/*
 * Dagger Factory for PassageMessageServiceWrapper, whose only input is a SavedPassageDataProvider;
 * get resolves it and passes it through newInstance to the wrapper's constructor.
 */
package ru.gardetra.sbis.edo.passage.message_panel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


/**
 * Builds a new wrapper on every get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassageMessageServiceWrapper_Factory implements Factory<PassageMessageServiceWrapper> {
  // Held as a provider and resolved on each get; the factory stores no resolved instance itself.
  private final Provider<SavedPassageDataProvider> savedPassageDataProviderProvider;

  public PassageMessageServiceWrapper_Factory(Provider<SavedPassageDataProvider> savedPassageDataProviderProvider) {
    this.savedPassageDataProviderProvider = savedPassageDataProviderProvider;
  }

  @Override
  public PassageMessageServiceWrapper get() {
    return newInstance(savedPassageDataProviderProvider.get());
  }

  // create is the same as calling the constructor; it only wraps the given provider.
  public static PassageMessageServiceWrapper_Factory create(Provider<SavedPassageDataProvider> savedPassageDataProviderProvider) {
    return new PassageMessageServiceWrapper_Factory(savedPassageDataProviderProvider);
  }

  // Used when a SavedPassageDataProvider is already at hand, bypassing the provider.
  public static PassageMessageServiceWrapper newInstance(SavedPassageDataProvider savedPassageDataProvider) {
    return new PassageMessageServiceWrapper(savedPassageDataProvider);
  }
}
