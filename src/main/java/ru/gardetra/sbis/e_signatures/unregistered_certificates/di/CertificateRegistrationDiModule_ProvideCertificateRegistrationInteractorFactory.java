/*
 * Builds the registration interactor by handing the module's provides method a Lazy API wrapper
 * taken from another provider. The component calls create once with its cached API provider, then
 * calls get on each request. get fetches the Lazy from that provider and passes it to the static
 * provide method, which calls the module and rejects a null result. The static method can also be
 * called directly with any module and Lazy.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi;
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.CertificateRegistrationInteractor;

@ScopeMetadata("ru.gardetra.sbis.e_signatures.unregistered_certificates.di.CertificateRegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
public final class CertificateRegistrationDiModule_ProvideCertificateRegistrationInteractorFactory implements Factory<CertificateRegistrationInteractor> {
  private final CertificateRegistrationDiModule module;

  private final Provider<Lazy<UnregisteredCertificatesApi>> unregisteredCertificatesApiProvider;

  public CertificateRegistrationDiModule_ProvideCertificateRegistrationInteractorFactory(
      CertificateRegistrationDiModule module,
      Provider<Lazy<UnregisteredCertificatesApi>> unregisteredCertificatesApiProvider) {
    this.module = module;
    this.unregisteredCertificatesApiProvider = unregisteredCertificatesApiProvider;
  }

  @Override
  public CertificateRegistrationInteractor get() {
    // Only the Lazy wrapper is fetched here; nothing in this method reads its value, so the API
    // itself is not touched while the interactor is built.
    return provideCertificateRegistrationInteractor(module, unregisteredCertificatesApiProvider.get());
  }

  public static CertificateRegistrationDiModule_ProvideCertificateRegistrationInteractorFactory create(
      CertificateRegistrationDiModule module,
      Provider<Lazy<UnregisteredCertificatesApi>> unregisteredCertificatesApiProvider) {
    return new CertificateRegistrationDiModule_ProvideCertificateRegistrationInteractorFactory(module, unregisteredCertificatesApiProvider);
  }

  public static CertificateRegistrationInteractor provideCertificateRegistrationInteractor(
      CertificateRegistrationDiModule instance,
      Lazy<UnregisteredCertificatesApi> unregisteredCertificatesApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideCertificateRegistrationInteractor(unregisteredCertificatesApi));
  }
}
