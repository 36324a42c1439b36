/*
 * Supplies CertificateRegistrationInteractor by delegating to
 * CertificateRegistrationDiModule.provideCertificateRegistrationInteractor. The module method
 * receives a kotlin.Lazy wrapping UnregisteredCertificatesApi, which comes from a Provider. get()
 * reads that provider and forwards the module and the value to the static method. The static
 * method rejects a null result from the module with a NullPointerException through
 * Preconditions.checkNotNullFromProvides.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi;
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain.CertificateRegistrationInteractor;

@ScopeMetadata("ru.gardetra.sbis.e_signatures._legacy.unregistered.di.CertificateRegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CertificateRegistrationDiModule_ProvideCertificateRegistrationInteractorFactory implements Factory<CertificateRegistrationInteractor> {
  private final CertificateRegistrationDiModule module;

  // Provides the Lazy wrapper rather than the API object itself, and the wrapper is passed on to
  // the module unread.
  private final Provider<Lazy<UnregisteredCertificatesApi>> unregisteredCertificatesApiProvider;

  public CertificateRegistrationDiModule_ProvideCertificateRegistrationInteractorFactory(
      CertificateRegistrationDiModule module,
      Provider<Lazy<UnregisteredCertificatesApi>> unregisteredCertificatesApiProvider) {
    this.module = module;
    this.unregisteredCertificatesApiProvider = unregisteredCertificatesApiProvider;
  }

  // Builds a new interactor on each call. Reuse comes only from the caching wrapper that the
  // component places around this factory.
  @Override
  public CertificateRegistrationInteractor get() {
    return provideCertificateRegistrationInteractor(module, unregisteredCertificatesApiProvider.get());
  }

  public static CertificateRegistrationDiModule_ProvideCertificateRegistrationInteractorFactory create(
      CertificateRegistrationDiModule module,
      Provider<Lazy<UnregisteredCertificatesApi>> unregisteredCertificatesApiProvider) {
    return new CertificateRegistrationDiModule_ProvideCertificateRegistrationInteractorFactory(module, unregisteredCertificatesApiProvider);
  }

  // Static form that get() calls. If the module returns null, this throws instead of letting the
  // null enter the graph.
  public static CertificateRegistrationInteractor provideCertificateRegistrationInteractor(
      CertificateRegistrationDiModule instance,
      Lazy<UnregisteredCertificatesApi> unregisteredCertificatesApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCertificateRegistrationInteractor(unregisteredCertificatesApi));
  }
}
