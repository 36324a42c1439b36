/*
 * Supplies IntroStoreFactory objects to Dagger by pairing an MVIKotlin StoreFactory with the intro
 * Executor.
 */
package ru.gardetra.sbis.login.screens.reg.intro.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntroStoreFactory_Factory implements Factory<IntroStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Read on every get() call, so how long an Executor lives follows whatever scoping the provider
   * applies, not anything held in this class.
   */
  private final Provider<Executor> executorProvider;

  public IntroStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public IntroStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static IntroStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    return new IntroStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  /**
   * Static path that skips providers entirely. It takes the store factory first and the executor
   * second, matching the constructor order.
   */
  public static IntroStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    return new IntroStoreFactory(storeFactory, executor);
  }
}
