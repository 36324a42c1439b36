/*
 * Builds a ClientsContractorStoreFactory around a StoreFactory. get reads the provider on each
 * call and passes the result to newInstance, so every call makes a new
 * ClientsContractorStoreFactory. Whether those instances share one StoreFactory depends on the
 * supplied provider; the component memoizes it with DoubleCheck.
 */
package ru.gardetra.sbis.clients_suggestion.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClientsContractorStoreFactory_Factory implements Factory<ClientsContractorStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public ClientsContractorStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public ClientsContractorStoreFactory get() {
    return newInstance(storeFactoryProvider.get());
  }

  public static ClientsContractorStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider) {
    return new ClientsContractorStoreFactory_Factory(storeFactoryProvider);
  }

  /**
   * Static so the object can be built with an explicit StoreFactory, bypassing the provider.
   */
  public static ClientsContractorStoreFactory newInstance(StoreFactory storeFactory) {
    return new ClientsContractorStoreFactory(storeFactory);
  }
}
