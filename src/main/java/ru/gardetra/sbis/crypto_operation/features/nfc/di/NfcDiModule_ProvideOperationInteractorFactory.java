/*
 * Yields a kotlin.Lazy of OperationInteractor for the NFC scope by calling
 * NfcDiModule.provideOperationInteractor with an ICryptoApi from its Provider.
 */
package ru.gardetra.sbis.crypto_operation.features.nfc.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.features.operation.base.OperationInteractor;
import ru.gardetra.sbis.cryptography.generated.ICryptoApi;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.nfc.di.NfcDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NfcDiModule_ProvideOperationInteractorFactory implements Factory<Lazy<OperationInteractor>> {
  private final NfcDiModule module;

  // This is read on every get(), so the ICryptoApi is obtained right away even though the
  // interactor comes back wrapped in a Lazy.
  private final Provider<ICryptoApi> cryptoApiProvider;

  public NfcDiModule_ProvideOperationInteractorFactory(NfcDiModule module,
      Provider<ICryptoApi> cryptoApiProvider) {
    this.module = module;
    this.cryptoApiProvider = cryptoApiProvider;
  }

  // Returns whatever Lazy the module builds; this class does no caching, and the NfcDiScope name
  // above is only metadata.
  @Override
  public Lazy<OperationInteractor> get() {
    return provideOperationInteractor(module, cryptoApiProvider.get());
  }

  public static NfcDiModule_ProvideOperationInteractorFactory create(NfcDiModule module,
      Provider<ICryptoApi> cryptoApiProvider) {
    return new NfcDiModule_ProvideOperationInteractorFactory(module, cryptoApiProvider);
  }

  public static Lazy<OperationInteractor> provideOperationInteractor(NfcDiModule instance,
      ICryptoApi cryptoApi) {
    // Throws NullPointerException if the module hands back null instead of a Lazy.
    return Preconditions.checkNotNullFromProvides(instance.provideOperationInteractor(cryptoApi));
  }
}
