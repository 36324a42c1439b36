/*
 * Builds RateStoreFactory instances for Dagger from two providers: an MVIKotlin StoreFactory and a
 * function that yields a RateExecutor. get() reads both providers on every call and passes the
 * values to newInstance, so nothing is cached here, and any reuse depends on how the supplied
 * providers behave.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RateStoreFactory_Factory implements Factory<RateStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  // The provided value is a no-argument function that returns a RateExecutor, not an executor
  // itself, and it reaches the RateStoreFactory constructor unchanged.
  private final Provider<Function0<RateExecutor>> rateExecutorFactoryProvider;

  public RateStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Function0<RateExecutor>> rateExecutorFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.rateExecutorFactoryProvider = rateExecutorFactoryProvider;
  }

  @Override
  public RateStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), rateExecutorFactoryProvider.get());
  }

  public static RateStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Function0<RateExecutor>> rateExecutorFactoryProvider) {
    return new RateStoreFactory_Factory(storeFactoryProvider, rateExecutorFactoryProvider);
  }

  public static RateStoreFactory newInstance(StoreFactory storeFactory,
      Function0<RateExecutor> rateExecutorFactory) {
    return new RateStoreFactory(storeFactory, rateExecutorFactory);
  }
}
