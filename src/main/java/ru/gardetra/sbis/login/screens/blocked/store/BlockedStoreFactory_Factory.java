/*
 * Lets Dagger construct BlockedStoreFactory from a StoreFactory and a BlockedExecutor. The
 * constructor and create() only store the providers. get() resolves the store factory first, then
 * the executor, and newInstance passes both to the constructor. Since each get() builds a new
 * BlockedStoreFactory, each one keeps whatever executor the provider returned at that moment.
 */
package ru.gardetra.sbis.login.screens.blocked.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a BlockedStoreFactory from the store factory and executor providers on every get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlockedStoreFactory_Factory implements Factory<BlockedStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<BlockedExecutor> executorProvider;

  public BlockedStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<BlockedExecutor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public BlockedStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static BlockedStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<BlockedExecutor> executorProvider) {
    return new BlockedStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static BlockedStoreFactory newInstance(StoreFactory storeFactory, BlockedExecutor executor) {
    return new BlockedStoreFactory(storeFactory, executor);
  }
}
