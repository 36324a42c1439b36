/*
 * Builds OperationStoreFactory objects for Dagger from three dependency providers: a StoreFactory,
 * a kotlin Lazy over OperationInteractor, and a CryptoStatusMapper. Dagger calls get(), which
 * pulls one value from each provider in that order and passes them to newInstance, the only place
 * the constructor is called.
 */
package ru.gardetra.sbis.crypto_operation.features.operation.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.event_mappers.CryptoStatusMapper;
import ru.gardetra.sbis.crypto_operation.features.operation.base.OperationInteractor;

/**
 * The empty scope metadata marks this binding as unscoped, and nothing here caches, so every get()
 * builds a new OperationStoreFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OperationStoreFactory_Factory implements Factory<OperationStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  // Yields a Lazy wrapper rather than the interactor itself, so get() only obtains the wrapper and
  // never reads its value.
  private final Provider<Lazy<OperationInteractor>> interactorProvider;

  private final Provider<CryptoStatusMapper> cryptoStatusMapperProvider;

  public OperationStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<OperationInteractor>> interactorProvider,
      Provider<CryptoStatusMapper> cryptoStatusMapperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.interactorProvider = interactorProvider;
    this.cryptoStatusMapperProvider = cryptoStatusMapperProvider;
  }

  @Override
  public OperationStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), interactorProvider.get(), cryptoStatusMapperProvider.get());
  }

  public static OperationStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<OperationInteractor>> interactorProvider,
      Provider<CryptoStatusMapper> cryptoStatusMapperProvider) {
    return new OperationStoreFactory_Factory(storeFactoryProvider, interactorProvider, cryptoStatusMapperProvider);
  }

  // Static so other Dagger code can build the object from values it already holds, skipping the
  // providers.
  public static OperationStoreFactory newInstance(StoreFactory storeFactory,
      Lazy<OperationInteractor> interactor, CryptoStatusMapper cryptoStatusMapper) {
    return new OperationStoreFactory(storeFactory, interactor, cryptoStatusMapper);
  }
}
