/*
 * Dagger factory that builds a CredsStoreFactory from two injected providers, a StoreFactory and
 * the screen's Executor. Each get() pulls one value from each provider and passes both to
 * newInstance, so no instance is cached here and every call constructs a new CredsStoreFactory.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store;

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
public final class CredsStoreFactory_Factory implements Factory<CredsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<Executor> executorProvider;

  public CredsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public CredsStoreFactory get() {
    // Providers are read in constructor-parameter order, store factory first and executor second,
    // matching newInstance and the CredsStoreFactory constructor.
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static CredsStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    return new CredsStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static CredsStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    return new CredsStoreFactory(storeFactory, executor);
  }
}
