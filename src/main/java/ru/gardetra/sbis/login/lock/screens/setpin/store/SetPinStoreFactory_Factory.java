/*
 * Dagger factory for SetPinStoreFactory. get() resolves a StoreFactory immediately but passes
 * along the Executor provider itself, so no Executor is built until a store is created.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetPinStoreFactory_Factory implements Factory<SetPinStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<Executor> executorProvider;

  public SetPinStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SetPinStoreFactory get() {
    // Unlike MainLockStoreFactory_Factory, no executorProvider.get() happens here; the provider
    // object is forwarded unchanged so SetPinStoreFactory can call it per store.
    return newInstance(storeFactoryProvider.get(), executorProvider);
  }

  public static SetPinStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    return new SetPinStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static SetPinStoreFactory newInstance(StoreFactory storeFactory,
      Provider<Executor> executorProvider) {
    return new SetPinStoreFactory(storeFactory, executorProvider);
  }
}
