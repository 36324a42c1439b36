/*
 * Builds CertificateActivationInteractorImpl instances for Dagger from providers of lazily
 * resolved CryptographyApi and CertificateApi. Each get() pulls one Lazy wrapper from each
 * provider and passes both to the constructor through newInstance. The interactor therefore
 * receives handles whose underlying APIs are resolved only when it first reads them.
 */
package ru.gardetra.sbis.certificate_activation.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.cryptography.generated.CertificateApi;
import ru.gardetra.sbis.cryptography.generated.CryptographyApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CertificateActivationInteractorImpl_Factory implements Factory<CertificateActivationInteractorImpl> {
  private final Provider<Lazy<CryptographyApi>> cryptographyApiProvider;

  private final Provider<Lazy<CertificateApi>> certificateApiProvider;

  public CertificateActivationInteractorImpl_Factory(
      Provider<Lazy<CryptographyApi>> cryptographyApiProvider,
      Provider<Lazy<CertificateApi>> certificateApiProvider) {
    this.cryptographyApiProvider = cryptographyApiProvider;
    this.certificateApiProvider = certificateApiProvider;
  }

  @Override
  public CertificateActivationInteractorImpl get() {
    // Nothing is cached here, so every call builds a new interactor; any sharing comes only from
    // how the supplied providers are scoped.
    return newInstance(cryptographyApiProvider.get(), certificateApiProvider.get());
  }

  public static CertificateActivationInteractorImpl_Factory create(
      Provider<Lazy<CryptographyApi>> cryptographyApiProvider,
      Provider<Lazy<CertificateApi>> certificateApiProvider) {
    return new CertificateActivationInteractorImpl_Factory(cryptographyApiProvider, certificateApiProvider);
  }

  // Static, so a caller that already holds both Lazy values can construct the interactor without a
  // factory instance.
  public static CertificateActivationInteractorImpl newInstance(
      Lazy<CryptographyApi> cryptographyApi, Lazy<CertificateApi> certificateApi) {
    return new CertificateActivationInteractorImpl(cryptographyApi, certificateApi);
  }
}
