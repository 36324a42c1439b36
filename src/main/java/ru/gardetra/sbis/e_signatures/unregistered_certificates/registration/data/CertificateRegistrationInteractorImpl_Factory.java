/*
 * Supplies CertificateRegistrationInteractorImpl, giving it the UnregisteredCertificatesApi
 * wrapped in a kotlin Lazy so the API is resolved only when the interactor first asks for it. get
 * draws one Lazy from the stored provider per call and passes it to newInstance, so each call
 * produces a new interactor and nothing is cached here.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateRegistrationInteractorImpl_Factory implements Factory<CertificateRegistrationInteractorImpl> {
  // A provider is stored rather than a Lazy, so each get call receives whatever Lazy the provider
  // returns at that moment.
  private final Provider<Lazy<UnregisteredCertificatesApi>> unregisteredCertificatesApiProvider;

  public CertificateRegistrationInteractorImpl_Factory(
      Provider<Lazy<UnregisteredCertificatesApi>> unregisteredCertificatesApiProvider) {
    this.unregisteredCertificatesApiProvider = unregisteredCertificatesApiProvider;
  }

  @Override
  public CertificateRegistrationInteractorImpl get() {
    return newInstance(unregisteredCertificatesApiProvider.get());
  }

  public static CertificateRegistrationInteractorImpl_Factory create(
      Provider<Lazy<UnregisteredCertificatesApi>> unregisteredCertificatesApiProvider) {
    return new CertificateRegistrationInteractorImpl_Factory(unregisteredCertificatesApiProvider);
  }

  public static CertificateRegistrationInteractorImpl newInstance(
      Lazy<UnregisteredCertificatesApi> unregisteredCertificatesApi) {
    return new CertificateRegistrationInteractorImpl(unregisteredCertificatesApi);
  }
}
