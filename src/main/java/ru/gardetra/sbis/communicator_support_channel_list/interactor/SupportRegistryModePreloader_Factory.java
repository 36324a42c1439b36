/*
 * Supplies SupportRegistryModePreloader objects to Dagger under the support-channel scope,
 * building a fresh one on each get() call through the static newInstance. The preloader receives
 * the Provider of SupportChannelCollectionInteractorFactory itself, not a value drawn from it, so
 * it decides when and how often to obtain an interactor factory.
 */
package ru.gardetra.sbis.communicator_support_channel_list.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.communicator_support_channel_list.di.SupportChannelScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportRegistryModePreloader_Factory implements Factory<SupportRegistryModePreloader> {
  private final Provider<SupportChannelCollectionInteractorFactory> interactorFactoryProvider;

  public SupportRegistryModePreloader_Factory(
      Provider<SupportChannelCollectionInteractorFactory> interactorFactoryProvider) {
    this.interactorFactoryProvider = interactorFactoryProvider;
  }

  @Override
  public SupportRegistryModePreloader get() {
    // No get() is called on the provider here; resolving it is left to the preloader each time it
    // needs a factory.
    return newInstance(interactorFactoryProvider);
  }

  public static SupportRegistryModePreloader_Factory create(
      Provider<SupportChannelCollectionInteractorFactory> interactorFactoryProvider) {
    return new SupportRegistryModePreloader_Factory(interactorFactoryProvider);
  }

  public static SupportRegistryModePreloader newInstance(
      Provider<SupportChannelCollectionInteractorFactory> interactorFactoryProvider) {
    return new SupportRegistryModePreloader(interactorFactoryProvider);
  }
}
