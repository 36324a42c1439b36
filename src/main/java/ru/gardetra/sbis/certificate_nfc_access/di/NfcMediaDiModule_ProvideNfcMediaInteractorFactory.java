/*
 * Supplies an NfcMediaInteractor by passing the Lazy CryptoMobileApi, taken from its provider,
 * into the module's provideNfcMediaInteractor. The provider is read on each get, right before the
 * module call, and this factory caches nothing. DaggerNfcMediaDiComponent wraps both this factory
 * and the crypto API factory in DoubleCheck, so one interactor exists per component and it
 * receives the component's single Lazy.
 */
package ru.gardetra.sbis.certificate_nfc_access.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import kotlin.Lazy;
import ru.gardetra.sbis.certificate_nfc_access.domain.interactors.NfcMediaInteractor;
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi;

@ScopeMetadata("ru.gardetra.sbis.certificate_nfc_access.di.NfcMediaDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NfcMediaDiModule_ProvideNfcMediaInteractorFactory implements Factory<NfcMediaInteractor> {
  private final NfcMediaDiModule module;

  // Source of the Lazy that is passed to the module method as its cryptoMobileApiProvider
  // argument.
  private final Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProviderProvider;

  public NfcMediaDiModule_ProvideNfcMediaInteractorFactory(NfcMediaDiModule module, Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProviderProvider) {
    this.module = module;
    this.cryptoMobileApiProviderProvider = cryptoMobileApiProviderProvider;
  }

  @Override
  public NfcMediaInteractor get() {
    // The Lazy is fetched here, not at construction, so creating this factory does not touch the
    // crypto API binding.
    return provideNfcMediaInteractor(module, cryptoMobileApiProviderProvider.get());
  }

  public static NfcMediaDiModule_ProvideNfcMediaInteractorFactory create(NfcMediaDiModule module, Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProviderProvider) {
    return new NfcMediaDiModule_ProvideNfcMediaInteractorFactory(module, cryptoMobileApiProviderProvider);
  }

  public static NfcMediaInteractor provideNfcMediaInteractor(NfcMediaDiModule instance, Lazy<CryptoMobileApi> cryptoMobileApiProvider) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcMediaInteractor(cryptoMobileApiProvider));
  }
}
