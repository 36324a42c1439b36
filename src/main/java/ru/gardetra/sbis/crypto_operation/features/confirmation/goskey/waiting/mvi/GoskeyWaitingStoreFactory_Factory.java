/*
 * Supplies GoskeyWaitingStoreFactory objects by wrapping a provider of MVIKotlin's StoreFactory.
 * The empty ScopeMetadata marks the binding as unscoped.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GoskeyWaitingStoreFactory_Factory implements Factory<GoskeyWaitingStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public GoskeyWaitingStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public GoskeyWaitingStoreFactory get() {
    // Makes a new GoskeyWaitingStoreFactory on every call. Only the inner StoreFactory may be
    // shared, depending on the provider.
    return newInstance(storeFactoryProvider.get());
  }

  public static GoskeyWaitingStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider) {
    return new GoskeyWaitingStoreFactory_Factory(storeFactoryProvider);
  }

  // Lets callers build the object directly when they already hold a StoreFactory, bypassing any
  // provider.
  public static GoskeyWaitingStoreFactory newInstance(StoreFactory storeFactory) {
    return new GoskeyWaitingStoreFactory(storeFactory);
  }
}
