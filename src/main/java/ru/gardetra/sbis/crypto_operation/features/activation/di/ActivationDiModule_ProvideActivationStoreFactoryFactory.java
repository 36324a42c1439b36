/*
 * Supplies an ActivationStoreFactory by passing an MVIKotlin StoreFactory and a Lazy
 * OperationInteractor to ActivationDiModule.provideActivationStoreFactory. Each get() queries both
 * providers and then calls the module, and the static method rejects a null return. The operation
 * interactor reaches the module still wrapped in Lazy.
 */
package ru.gardetra.sbis.crypto_operation.features.activation.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.OperationInteractor;
import ru.gardetra.sbis.crypto_operation.features.activation.mvi.ActivationStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivationDiModule_ProvideActivationStoreFactoryFactory implements Factory<ActivationStoreFactory> {
  private final ActivationDiModule module;

  // The MVIKotlin StoreFactory handed on to the module.
  private final Provider<StoreFactory> storeFactoryProvider;

  // Returns a Lazy wrapper, so the operation interactor is not built when this factory runs.
  private final Provider<Lazy<OperationInteractor>> operationInteractorProvider;

  public ActivationDiModule_ProvideActivationStoreFactoryFactory(ActivationDiModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<OperationInteractor>> operationInteractorProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.operationInteractorProvider = operationInteractorProvider;
  }

  @Override
  public ActivationStoreFactory get() {
    // Queries both providers on every call, StoreFactory first, and keeps neither result.
    return provideActivationStoreFactory(module, storeFactoryProvider.get(), operationInteractorProvider.get());
  }

  public static ActivationDiModule_ProvideActivationStoreFactoryFactory create(
      ActivationDiModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<OperationInteractor>> operationInteractorProvider) {
    return new ActivationDiModule_ProvideActivationStoreFactoryFactory(module, storeFactoryProvider, operationInteractorProvider);
  }

  public static ActivationStoreFactory provideActivationStoreFactory(ActivationDiModule instance,
      StoreFactory storeFactory, Lazy<OperationInteractor> operationInteractor) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivationStoreFactory(storeFactory, operationInteractor));
  }
}
