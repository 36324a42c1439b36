/*
 * Produces an NfcStoreFactory by passing a StoreFactory and two kotlin.Lazy interactor wrappers to
 * NfcDiModule.provideNfcStoreFactory. Each get() pulls all three dependencies from their Providers
 * in argument order: the store factory first, then selection, then operation. It hands them to the
 * static provide method, which rejects a null result. The module instance is fixed at construction
 * and shared by every call.
 */
package ru.gardetra.sbis.crypto_operation.features.nfc.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.features.nfc.mvi.NfcStoreFactory;
import ru.gardetra.sbis.crypto_operation.features.operation.base.OperationInteractor;
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.nfc.di.NfcDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NfcDiModule_ProvideNfcStoreFactoryFactory implements Factory<NfcStoreFactory> {
  private final NfcDiModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  // This provides a kotlin.Lazy wrapper rather than the interactor itself, and the wrapper is
  // passed on unchanged, so reading the interactor is left to the store factory.
  private final Provider<Lazy<SelectionInteractor>> selectionInteractorProvider;

  private final Provider<Lazy<OperationInteractor>> operationInteractorProvider;

  public NfcDiModule_ProvideNfcStoreFactoryFactory(NfcDiModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<SelectionInteractor>> selectionInteractorProvider,
      Provider<Lazy<OperationInteractor>> operationInteractorProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.selectionInteractorProvider = selectionInteractorProvider;
    this.operationInteractorProvider = operationInteractorProvider;
  }

  // Nothing is cached here, so repeated calls go back to the module and to all three Providers.
  @Override
  public NfcStoreFactory get() {
    return provideNfcStoreFactory(module, storeFactoryProvider.get(), selectionInteractorProvider.get(), operationInteractorProvider.get());
  }

  public static NfcDiModule_ProvideNfcStoreFactoryFactory create(NfcDiModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<SelectionInteractor>> selectionInteractorProvider,
      Provider<Lazy<OperationInteractor>> operationInteractorProvider) {
    return new NfcDiModule_ProvideNfcStoreFactoryFactory(module, storeFactoryProvider, selectionInteractorProvider, operationInteractorProvider);
  }

  // Callers that already hold the dependencies can invoke the module directly here and still get
  // the same non-null guarantee.
  public static NfcStoreFactory provideNfcStoreFactory(NfcDiModule instance,
      StoreFactory storeFactory, Lazy<SelectionInteractor> selectionInteractor,
      Lazy<OperationInteractor> operationInteractor) {
    // A null from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcStoreFactory(storeFactory, selectionInteractor, operationInteractor));
  }
}
