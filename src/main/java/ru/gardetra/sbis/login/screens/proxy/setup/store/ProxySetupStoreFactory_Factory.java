/*
 * Builds ProxySetupStoreFactory objects from two injected dependencies, an MVIKotlin StoreFactory
 * and an Executor. get resolves both providers on each call, StoreFactory first and then Executor,
 * and passes them to newInstance. Store factories share an Executor only if that provider hands
 * back the same object.
 */
package ru.gardetra.sbis.login.screens.proxy.setup.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProxySetupStoreFactory_Factory implements Factory<ProxySetupStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<Executor> executorProvider;

  public ProxySetupStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ProxySetupStoreFactory get() {
    // The providers are read here rather than in the constructor, so building this factory does
    // not require its dependencies to exist yet.
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static ProxySetupStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider) {
    return new ProxySetupStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static ProxySetupStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    return new ProxySetupStoreFactory(storeFactory, executor);
  }
}
