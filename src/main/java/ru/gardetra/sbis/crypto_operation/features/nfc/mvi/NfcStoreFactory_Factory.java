/*
 * Constructs NfcStoreFactory directly through its constructor from a StoreFactory and kotlin.Lazy
 * wrappers for SelectionInteractor and OperationInteractor. Unlike
 * NfcDiModule_ProvideNfcStoreFactoryFactory, no module method sits in between. There is no null
 * check, because a constructor cannot return null. Each get() resolves all three Providers afresh,
 * in argument order, and builds a new instance.
 */
package ru.gardetra.sbis.crypto_operation.features.nfc.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.features.operation.base.OperationInteractor;
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor;

/**
 * An empty ScopeMetadata means the class carries no scope annotation, so nothing here limits it to
 * one instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NfcStoreFactory_Factory implements Factory<NfcStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  // The Lazy wrapper is passed through unchanged, and the interactor inside is reached only if
  // NfcStoreFactory reads it.
  private final Provider<Lazy<SelectionInteractor>> selectionInteractorProvider;

  private final Provider<Lazy<OperationInteractor>> operationInteractorProvider;

  public NfcStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<SelectionInteractor>> selectionInteractorProvider,
      Provider<Lazy<OperationInteractor>> operationInteractorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.selectionInteractorProvider = selectionInteractorProvider;
    this.operationInteractorProvider = operationInteractorProvider;
  }

  @Override
  public NfcStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), selectionInteractorProvider.get(), operationInteractorProvider.get());
  }

  public static NfcStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Lazy<SelectionInteractor>> selectionInteractorProvider,
      Provider<Lazy<OperationInteractor>> operationInteractorProvider) {
    return new NfcStoreFactory_Factory(storeFactoryProvider, selectionInteractorProvider, operationInteractorProvider);
  }

  // For code that already has all three dependencies and wants to bypass the Providers.
  public static NfcStoreFactory newInstance(StoreFactory storeFactory,
      Lazy<SelectionInteractor> selectionInteractor, Lazy<OperationInteractor> operationInteractor) {
    return new NfcStoreFactory(storeFactory, selectionInteractor, operationInteractor);
  }
}
