/*
 * Builds CertificateEntityInteractorImpl objects from two Providers, which yield Kotlin Lazy
 * wrappers around a registry-signatures API and a crypto mobile API. Each get() fetches both
 * wrappers and passes them to the constructor through newInstance, keeping nothing between calls.
 */
package ru.gardetra.sbis.e_signatures.screens.base.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto.generated.CryptoMobileApi;
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateEntityInteractorImpl_Factory implements Factory<CertificateEntityInteractorImpl> {
  // Supplies the Lazy wrapper rather than the API itself, and this factory never reads Lazy.value.
  // Resolving the API is left to whoever later reads the wrapper.
  private final Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider;

  private final Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider;

  public CertificateEntityInteractorImpl_Factory(
      Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider,
      Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider) {
    this.registrySignaturesApiProvider = registrySignaturesApiProvider;
    this.cryptoMobileApiProvider = cryptoMobileApiProvider;
  }

  @Override
  public CertificateEntityInteractorImpl get() {
    return newInstance(registrySignaturesApiProvider.get(), cryptoMobileApiProvider.get());
  }

  public static CertificateEntityInteractorImpl_Factory create(
      Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider,
      Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider) {
    return new CertificateEntityInteractorImpl_Factory(registrySignaturesApiProvider, cryptoMobileApiProvider);
  }

  // Passes the constructor the wrappers as received, without null checks.
  public static CertificateEntityInteractorImpl newInstance(
      Lazy<RegistrySignaturesApi> registrySignaturesApi, Lazy<CryptoMobileApi> cryptoMobileApi) {
    return new CertificateEntityInteractorImpl(registrySignaturesApi, cryptoMobileApi);
  }
}
