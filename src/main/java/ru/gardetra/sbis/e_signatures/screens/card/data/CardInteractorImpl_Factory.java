/*
 * Supplies CardInteractorImpl objects to Dagger from three providers, each of which yields a
 * kotlin.Lazy wrapper around one API. get reads the three providers and passes the wrappers to
 * newInstance, which calls the constructor. No instance is cached here, so each get builds a new
 * interactor.
 */
package ru.gardetra.sbis.e_signatures.screens.card.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto.generated.CryptoMobileApi;
import ru.gardetra.sbis.cryptography.generated.CryptographyApi;
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardInteractorImpl_Factory implements Factory<CardInteractorImpl> {
  // Holds a provider of Lazy handles, not of the API itself, so the interactor receives only the
  // handle, and getting the RegistrySignaturesApi waits until it reads the Lazy's value. The other
  // two fields follow the same pattern.
  private final Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider;

  private final Provider<Lazy<CryptographyApi>> cryptographyApiProvider;

  private final Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider;

  public CardInteractorImpl_Factory(
      Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider,
      Provider<Lazy<CryptographyApi>> cryptographyApiProvider,
      Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider) {
    this.registrySignaturesApiProvider = registrySignaturesApiProvider;
    this.cryptographyApiProvider = cryptographyApiProvider;
    this.cryptoMobileApiProvider = cryptoMobileApiProvider;
  }

  @Override
  public CardInteractorImpl get() {
    return newInstance(registrySignaturesApiProvider.get(), cryptographyApiProvider.get(), cryptoMobileApiProvider.get());
  }

  public static CardInteractorImpl_Factory create(
      Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider,
      Provider<Lazy<CryptographyApi>> cryptographyApiProvider,
      Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider) {
    return new CardInteractorImpl_Factory(registrySignaturesApiProvider, cryptographyApiProvider, cryptoMobileApiProvider);
  }

  // Parameter order matches the CardInteractorImpl constructor: registry signatures, then
  // cryptography, then crypto mobile.
  public static CardInteractorImpl newInstance(
      Lazy<RegistrySignaturesApi> registrySignaturesApi, Lazy<CryptographyApi> cryptographyApi,
      Lazy<CryptoMobileApi> cryptoMobileApi) {
    return new CardInteractorImpl(registrySignaturesApi, cryptographyApi, cryptoMobileApi);
  }
}
