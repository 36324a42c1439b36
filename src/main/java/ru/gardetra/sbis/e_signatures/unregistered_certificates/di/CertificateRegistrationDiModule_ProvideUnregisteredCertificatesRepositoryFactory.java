/*
 * Builds the certificates list repository from an UnregisteredCertificatesApiFactory obtained from
 * another provider. create is called with the component's cached api-factory provider. get
 * resolves that provider first, which can trigger the module's api-factory method on first use. It
 * then passes the result to the module through the static method, which rejects a null repository.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.data.UnregisteredCertificatesApiFactory;
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.domain.UnregisteredCertificatesListRepository;

@ScopeMetadata("ru.gardetra.sbis.e_signatures.unregistered_certificates.di.CertificateRegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
public final class CertificateRegistrationDiModule_ProvideUnregisteredCertificatesRepositoryFactory implements Factory<UnregisteredCertificatesListRepository> {
  private final CertificateRegistrationDiModule module;

  /**
   * Unlike the API binding, this yields the object itself rather than a Lazy, so building the
   * repository for the first time also creates the api factory.
   */
  private final Provider<UnregisteredCertificatesApiFactory> apiFactoryProvider;

  public CertificateRegistrationDiModule_ProvideUnregisteredCertificatesRepositoryFactory(
      CertificateRegistrationDiModule module,
      Provider<UnregisteredCertificatesApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public UnregisteredCertificatesListRepository get() {
    // The api-factory provider is resolved before the module is called, so a failure there
    // surfaces here rather than inside the module.
    return provideUnregisteredCertificatesRepository(module, apiFactoryProvider.get());
  }

  public static CertificateRegistrationDiModule_ProvideUnregisteredCertificatesRepositoryFactory create(
      CertificateRegistrationDiModule module,
      Provider<UnregisteredCertificatesApiFactory> apiFactoryProvider) {
    return new CertificateRegistrationDiModule_ProvideUnregisteredCertificatesRepositoryFactory(module, apiFactoryProvider);
  }

  public static UnregisteredCertificatesListRepository provideUnregisteredCertificatesRepository(
      CertificateRegistrationDiModule instance, UnregisteredCertificatesApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnregisteredCertificatesRepository(apiFactory));
  }
}
