/*
 * Dagger factory that builds MainLockStoreFactory from a StoreFactory provider and an Executor
 * provider. It keeps providers rather than values, so the graph is consulted only when get() runs.
 * Each get() builds a fresh MainLockStoreFactory. The empty scope metadata means nothing is cached
 * at this level.
 */
package ru.gardetra.sbis.login.lock.screens.main.store;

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
    "KotlinInternalInJava"
})
public final class MainLockStoreFactory_Factory implements Factory<MainLockStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<Executor> executorProvider;

  public MainLockStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public MainLockStoreFactory get() {
    // Each get() asks for a new Executor from its provider, so two MainLockStoreFactory instances
    // never share one unless that binding does.
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static MainLockStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    return new MainLockStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  // newInstance takes plain values instead of providers, so callers that already hold a
  // StoreFactory and an Executor can build the object without going through get().
  public static MainLockStoreFactory newInstance(StoreFactory factory,
      Executor executor) {
    return new MainLockStoreFactory(factory, executor);
  }
}
