/*
 * Yields a kotlin.Lazy of SelectionInteractor for the NFC scope, built by
 * NfcDiModule.provideSelectionInteractor from an ICryptoApi taken from a Provider.
 */
package ru.gardetra.sbis.crypto_operation.features.nfc.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor;
import ru.gardetra.sbis.cryptography.generated.ICryptoApi;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.nfc.di.NfcDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NfcDiModule_ProvideSelectionInteractorFactory implements Factory<Lazy<SelectionInteractor>> {
  private final NfcDiModule module;

  // This is queried on each get() before the module runs, so the crypto API is resolved eagerly;
  // any deferral the Lazy offers applies only to the interactor, not to this lookup.
  private final Provider<ICryptoApi> cryptoApiProvider;

  public NfcDiModule_ProvideSelectionInteractorFactory(NfcDiModule module,
      Provider<ICryptoApi> cryptoApiProvider) {
    this.module = module;
    this.cryptoApiProvider = cryptoApiProvider;
  }

  @Override
  public Lazy<SelectionInteractor> get() {
    return provideSelectionInteractor(module, cryptoApiProvider.get());
  }

  // Static factory wrapping the module and Provider; the instance holds no other state, so every
  // get() depends only on these two.
  public static NfcDiModule_ProvideSelectionInteractorFactory create(NfcDiModule module,
      Provider<ICryptoApi> cryptoApiProvider) {
    return new NfcDiModule_ProvideSelectionInteractorFactory(module, cryptoApiProvider);
  }

  public static Lazy<SelectionInteractor> provideSelectionInteractor(NfcDiModule instance,
      ICryptoApi cryptoApi) {
    // A null Lazy from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionInteractor(cryptoApi));
  }
}
