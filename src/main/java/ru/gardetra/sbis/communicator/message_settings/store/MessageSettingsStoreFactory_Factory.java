/*
 * Builds a MessageSettingsStoreFactory by calling its constructor with a StoreFactory and a
 * MessageSettingsInteractor, each drawn from a provider on every get call. Unlike the module
 * factories, it uses no module object and has no null check, because a constructor call cannot
 * return null.
 */
package ru.gardetra.sbis.communicator.message_settings.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageSettingsStoreFactory_Factory implements Factory<MessageSettingsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<MessageSettingsInteractor> interactorProvider;

  public MessageSettingsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<MessageSettingsInteractor> interactorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessageSettingsStoreFactory get() {
    // The StoreFactory provider is asked before the interactor provider, following Java's
    // left-to-right argument order.
    return newInstance(storeFactoryProvider.get(), interactorProvider.get());
  }

  public static MessageSettingsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<MessageSettingsInteractor> interactorProvider) {
    return new MessageSettingsStoreFactory_Factory(storeFactoryProvider, interactorProvider);
  }

  // Takes ready values for callers that skip the providers.
  public static MessageSettingsStoreFactory newInstance(StoreFactory storeFactory,
      MessageSettingsInteractor interactor) {
    return new MessageSettingsStoreFactory(storeFactory, interactor);
  }
}
