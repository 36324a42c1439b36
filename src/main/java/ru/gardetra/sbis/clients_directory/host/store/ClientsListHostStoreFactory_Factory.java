/*
 * Dagger factory that builds a ClientsListHostStoreFactory from a provided MVIKotlin StoreFactory.
 * It carries no scope, so every get reads the provider and constructs a new
 * ClientsListHostStoreFactory. In DaggerClientsListHostComponent that provider is
 * DoubleCheck-wrapped, so all of these instances share one StoreFactory.
 */
package ru.gardetra.sbis.clients_directory.host.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ClientsListHostStoreFactory_Factory implements Factory<ClientsListHostStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public ClientsListHostStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public ClientsListHostStoreFactory get() {
    return newInstance(storeFactoryProvider.get());
  }

  public static ClientsListHostStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider) {
    return new ClientsListHostStoreFactory_Factory(storeFactoryProvider);
  }

  /**
   * Builds the instance directly from an existing StoreFactory, with no provider lookup.
   */
  public static ClientsListHostStoreFactory newInstance(StoreFactory storeFactory) {
    return new ClientsListHostStoreFactory(storeFactory);
  }
}
