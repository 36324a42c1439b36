/*
 * Dagger factory for UnconfirmContactStoreFactory, which needs a StoreFactory and an Executor.
 * create keeps the providers until get runs. get obtains the StoreFactory before the Executor and
 * passes both to newInstance, which builds the object without any provider.
 */
package ru.gardetra.sbis.login.unconfirm.store;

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
public final class UnconfirmContactStoreFactory_Factory implements Factory<UnconfirmContactStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<Executor> executorProvider;

  public UnconfirmContactStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public UnconfirmContactStoreFactory get() {
    // No caching happens here: every get builds a new UnconfirmContactStoreFactory, and the
    // Executor passed in is whatever executorProvider returns on that call.
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static UnconfirmContactStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider) {
    return new UnconfirmContactStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static UnconfirmContactStoreFactory newInstance(StoreFactory storeFactory,
      Executor executor) {
    return new UnconfirmContactStoreFactory(storeFactory, executor);
  }
}
