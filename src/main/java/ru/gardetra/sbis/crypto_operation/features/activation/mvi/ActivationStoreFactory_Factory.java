/*
 * Builds an ActivationStoreFactory on each get() call from a StoreFactory and a kotlin Lazy
 * wrapper of OperationInteractor, which it takes from two providers and passes to the constructor
 * through newInstance. The class keeps no built instance, so every get() returns a new object and
 * queries both providers again. The Lazy is passed on as is and its value is never read here, so
 * this class does not force the interactor to be created.
 */
package ru.gardetra.sbis.crypto_operation.features.activation.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.OperationInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("ALL")
public final class ActivationStoreFactory_Factory implements Factory<ActivationStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<Lazy<OperationInteractor>> operationInteractorProvider;

  public ActivationStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<OperationInteractor>> operationInteractorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.operationInteractorProvider = operationInteractorProvider;
  }

  @Override
  public ActivationStoreFactory get() {
    // Java evaluates arguments left to right, so storeFactoryProvider is queried before
    // operationInteractorProvider on every call.
    return newInstance(storeFactoryProvider.get(), operationInteractorProvider.get());
  }

  public static ActivationStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<OperationInteractor>> operationInteractorProvider) {
    return new ActivationStoreFactory_Factory(storeFactoryProvider, operationInteractorProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the object directly, without providers;
   * neither argument is null-checked on this path.
   */
  public static ActivationStoreFactory newInstance(StoreFactory storeFactory,
      Lazy<OperationInteractor> operationInteractor) {
    return new ActivationStoreFactory(storeFactory, operationInteractor);
  }
}
