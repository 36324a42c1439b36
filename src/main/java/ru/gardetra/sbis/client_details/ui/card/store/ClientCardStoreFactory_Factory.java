/*
 * Creates a ClientCardStoreFactory from a StoreFactory and ClientCardStoreDependencies held as
 * providers. create only stores the providers, and nothing is resolved until get, which reads both
 * and calls the constructor through newInstance.
 */
package ru.gardetra.sbis.client_details.ui.card.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.client_details.ui.card.di.ClientCardStoreDependencies;

/**
 * Фабрика фабрики.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("nullness")
public final class ClientCardStoreFactory_Factory implements Factory<ClientCardStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ClientCardStoreDependencies> dependenciesProvider;

  public ClientCardStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ClientCardStoreDependencies> dependenciesProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  /**
   * Each call resolves both providers anew and builds a new ClientCardStoreFactory. Caching
   * happens only if a caller wraps this factory, for example with DoubleCheck.
   */
  @Override
  public ClientCardStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), dependenciesProvider.get());
  }

  public static ClientCardStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<ClientCardStoreDependencies> dependenciesProvider) {
    return new ClientCardStoreFactory_Factory(storeFactoryProvider, dependenciesProvider);
  }

  /**
   * Builds directly from ready instances, bypassing the providers.
   */
  public static ClientCardStoreFactory newInstance(StoreFactory storeFactory,
      ClientCardStoreDependencies dependencies) {
    return new ClientCardStoreFactory(storeFactory, dependencies);
  }
}
