/*
 * Supplies an OperationStoreFactory by passing a StoreFactory, a kotlin.Lazy of
 * OperationInteractor and a CryptoStatusMapper to OperationDiModule.provideOperationStoreFactory.
 * On every get(), the dependencies are read from their Providers from left to right. The module
 * result is checked for null before it is returned. The Lazy consumed here has the same type that
 * OperationDiModule_ProvideOperationInteractorFactory yields.
 */
package ru.gardetra.sbis.crypto_operation.features.operation.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.event_mappers.CryptoStatusMapper;
import ru.gardetra.sbis.crypto_operation.features.operation.base.OperationInteractor;
import ru.gardetra.sbis.crypto_operation.features.operation.mvi.OperationStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.operation.di.OperationDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OperationDiModule_ProvideOperationStoreFactoryFactory implements Factory<OperationStoreFactory> {
  private final OperationDiModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  // This supplies the wrapper, not the interactor, and the store factory receives the Lazy as is.
  private final Provider<Lazy<OperationInteractor>> interactorProvider;

  // The mapper is a plain instance and is fetched on every get() alongside the other two
  // dependencies.
  private final Provider<CryptoStatusMapper> cryptoStatusMapperProvider;

  public OperationDiModule_ProvideOperationStoreFactoryFactory(OperationDiModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<OperationInteractor>> interactorProvider,
      Provider<CryptoStatusMapper> cryptoStatusMapperProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.interactorProvider = interactorProvider;
    this.cryptoStatusMapperProvider = cryptoStatusMapperProvider;
  }

  @Override
  public OperationStoreFactory get() {
    return provideOperationStoreFactory(module, storeFactoryProvider.get(), interactorProvider.get(), cryptoStatusMapperProvider.get());
  }

  // Static constructor that takes the module and the three Providers in the order the instance
  // constructor expects.
  public static OperationDiModule_ProvideOperationStoreFactoryFactory create(
      OperationDiModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<OperationInteractor>> interactorProvider,
      Provider<CryptoStatusMapper> cryptoStatusMapperProvider) {
    return new OperationDiModule_ProvideOperationStoreFactoryFactory(module, storeFactoryProvider, interactorProvider, cryptoStatusMapperProvider);
  }

  public static OperationStoreFactory provideOperationStoreFactory(OperationDiModule instance,
      StoreFactory storeFactory, Lazy<OperationInteractor> interactor,
      CryptoStatusMapper cryptoStatusMapper) {
    // The module's return value is checked here, and a null throws NullPointerException rather
    // than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideOperationStoreFactory(storeFactory, interactor, cryptoStatusMapper));
  }
}
