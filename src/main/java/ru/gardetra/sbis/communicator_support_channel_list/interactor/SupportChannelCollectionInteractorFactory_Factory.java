/*
 * Dagger factory for SupportChannelCollectionInteractorFactory. get resolves the
 * SupportChatsServiceFactory provider and hands the result to newInstance. create wraps a provider
 * into a new factory object.
 */
package ru.gardetra.sbis.communicator_support_channel_list.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() builds a new interactor factory around the service factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportChannelCollectionInteractorFactory_Factory implements Factory<SupportChannelCollectionInteractorFactory> {
  private final Provider<SupportChatsServiceFactory> supportChatsServiceFactoryProvider;

  public SupportChannelCollectionInteractorFactory_Factory(
      Provider<SupportChatsServiceFactory> supportChatsServiceFactoryProvider) {
    this.supportChatsServiceFactoryProvider = supportChatsServiceFactoryProvider;
  }

  @Override
  public SupportChannelCollectionInteractorFactory get() {
    // The provider is queried on each call, so whether the service factory is shared depends on
    // that provider.
    return newInstance(supportChatsServiceFactoryProvider.get());
  }

  // Used by the generated component to build this factory from its provider.
  public static SupportChannelCollectionInteractorFactory_Factory create(
      Provider<SupportChatsServiceFactory> supportChatsServiceFactoryProvider) {
    return new SupportChannelCollectionInteractorFactory_Factory(supportChatsServiceFactoryProvider);
  }

  // Constructs the class directly, which lets callers skip the factory object when they already
  // hold a service factory.
  public static SupportChannelCollectionInteractorFactory newInstance(
      SupportChatsServiceFactory supportChatsServiceFactory) {
    return new SupportChannelCollectionInteractorFactory(supportChatsServiceFactory);
  }
}
