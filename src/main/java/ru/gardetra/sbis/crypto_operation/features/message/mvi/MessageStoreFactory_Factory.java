/*
 * Builds MessageStoreFactory through its constructor, taking the StoreFactory from a Provider each
 * time get() is called.
 */
package ru.gardetra.sbis.crypto_operation.features.message.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty ScopeMetadata marks the class as unscoped, and get() keeps no reference, so each call
 * yields a new MessageStoreFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageStoreFactory_Factory implements Factory<MessageStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public MessageStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public MessageStoreFactory get() {
    return newInstance(storeFactoryProvider.get());
  }

  public static MessageStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider) {
    return new MessageStoreFactory_Factory(storeFactoryProvider);
  }

  // Callers that already hold a StoreFactory can use this static entry point to skip the Provider.
  public static MessageStoreFactory newInstance(StoreFactory storeFactory) {
    return new MessageStoreFactory(storeFactory);
  }
}
