/*
 * Creates a new PerfClassStoreFactory on each get. It draws a StoreFactory and an Executor from
 * its Providers at that moment, not at construction.
 */
package ru.gardetra.sbis.perf.classifier.ui.settings.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerfClassStoreFactory_Factory implements Factory<PerfClassStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<Executor> executorProvider;

  public PerfClassStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public PerfClassStoreFactory get() {
    // The providers are read in argument order, store factory first and then executor.
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static PerfClassStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    return new PerfClassStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  /**
   * Because newInstance is static, a caller that already holds both values can build the object
   * without any Provider.
   */
  public static PerfClassStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    return new PerfClassStoreFactory(storeFactory, executor);
  }
}
