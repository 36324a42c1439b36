/*
 * Supplies StubStoreFactory instances by reading one mvikotlin StoreFactory from the stored
 * provider on every get and passing it to the constructor through newInstance. The static create
 * method builds this factory in the same way as the constructor.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi;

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
public final class StubStoreFactory_Factory implements Factory<StubStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public StubStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public StubStoreFactory get() {
    // Nothing is cached, so each get yields a new StubStoreFactory.
    return newInstance(storeFactoryProvider.get());
  }

  public static StubStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider) {
    return new StubStoreFactory_Factory(storeFactoryProvider);
  }

  // Can also be called directly when a StoreFactory is already at hand, skipping the provider.
  public static StubStoreFactory newInstance(StoreFactory storeFactory) {
    return new StubStoreFactory(storeFactory);
  }
}
