/*
 * Builds CertificateRegistrationInteractorImpl instances for dependency injection. The factory
 * holds a provider of a lazily resolved UnregisteredCertificatesApi and passes whatever that
 * provider returns to the interactor's constructor. create wraps a provider in a factory, get
 * resolves it and hands the result to newInstance, and newInstance can be called directly with a
 * Lazy the caller already has.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CertificateRegistrationInteractorImpl_Factory implements Factory<CertificateRegistrationInteractorImpl> {
  private final Provider<Lazy<UnregisteredCertificatesApi>> unregisteredCertificatesApiProvider;

  public CertificateRegistrationInteractorImpl_Factory(
      Provider<Lazy<UnregisteredCertificatesApi>> unregisteredCertificatesApiProvider) {
    this.unregisteredCertificatesApiProvider = unregisteredCertificatesApiProvider;
  }

  @Override
  public CertificateRegistrationInteractorImpl get() {
    // Each call asks the provider again and builds a new interactor, because no instance is cached
    // here.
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
