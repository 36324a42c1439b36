/*
 * Supplies CertificateListInteractorImpl instances to Dagger: the two providers held by the
 * factory are read on each get() and their results are handed to the constructor through
 * newInstance. Both dependencies arrive as kotlin.Lazy wrappers, and the factory never reads their
 * values, so anything those wrappers compute is left for the interactor to trigger on first use.
 */
package ru.gardetra.sbis.e_signatures.list.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto.generated.CryptoMobileExportCertificate;
import ru.gardetra.sbis.cryptography.generated.ContractorApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateListInteractorImpl_Factory implements Factory<CertificateListInteractorImpl> {
  // Yields a Lazy wrapper rather than the API itself, and get() passes that wrapper on unopened.
  private final Provider<Lazy<ContractorApi>> contractorServiceProvider;

  private final Provider<Lazy<CryptoMobileExportCertificate>> cryptoMobileExportCertificateApiProvider;

  public CertificateListInteractorImpl_Factory(
      Provider<Lazy<ContractorApi>> contractorServiceProvider,
      Provider<Lazy<CryptoMobileExportCertificate>> cryptoMobileExportCertificateApiProvider) {
    this.contractorServiceProvider = contractorServiceProvider;
    this.cryptoMobileExportCertificateApiProvider = cryptoMobileExportCertificateApiProvider;
  }

  @Override
  public CertificateListInteractorImpl get() {
    // Each call asks both providers afresh and builds a new interactor; no instance is cached
    // here, and whatever the providers return, null included, is passed through unchecked.
    return newInstance(contractorServiceProvider.get(), cryptoMobileExportCertificateApiProvider.get());
  }

  public static CertificateListInteractorImpl_Factory create(
      Provider<Lazy<ContractorApi>> contractorServiceProvider,
      Provider<Lazy<CryptoMobileExportCertificate>> cryptoMobileExportCertificateApiProvider) {
    return new CertificateListInteractorImpl_Factory(contractorServiceProvider, cryptoMobileExportCertificateApiProvider);
  }

  public static CertificateListInteractorImpl newInstance(
      Lazy<ContractorApi> contractorService,
      Lazy<CryptoMobileExportCertificate> cryptoMobileExportCertificateApi) {
    return new CertificateListInteractorImpl(contractorService, cryptoMobileExportCertificateApi);
  }
}
