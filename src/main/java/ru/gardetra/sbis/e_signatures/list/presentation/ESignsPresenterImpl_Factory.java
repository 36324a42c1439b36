/*
 * Builds ESignsPresenterImpl for Dagger from six providers: three feature components, the
 * certificate list interactor, the view-model mapper and network utilities. The constructor only
 * stores the providers, and nothing is resolved until get(), which reads each provider once and
 * forwards the values to newInstance. The static create() and newInstance() let a caller either
 * obtain a reusable factory or build a presenter directly from objects it already has.
 */
package ru.gardetra.sbis.e_signatures.list.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.e_signatures.list.domain.CertificateListInteractor;
import ru.gardetra.sbis.e_signatures.list.presentation.mapper.CertificateVMMapper;
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.component.UnregisteredCertificatesComponent;
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ESignsPresenterImpl_Factory implements Factory<ESignsPresenterImpl> {
  // Held as a provider rather than a value, so the component is looked up each time a presenter is
  // built, not when the factory is made.
  private final Provider<UnregisteredCertificatesComponent> unregisteredCertificatesComponentProvider;

  private final Provider<SignatureAuthorityListComponent> toMeAuthoritiesListComponentProvider;

  private final Provider<CertificatesBackupComponent> certificatesBackupComponentProvider;

  private final Provider<CertificateListInteractor> certificateListInteractorProvider;

  private final Provider<CertificateVMMapper> certificateVMMapperProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public ESignsPresenterImpl_Factory(
      Provider<UnregisteredCertificatesComponent> unregisteredCertificatesComponentProvider,
      Provider<SignatureAuthorityListComponent> toMeAuthoritiesListComponentProvider,
      Provider<CertificatesBackupComponent> certificatesBackupComponentProvider,
      Provider<CertificateListInteractor> certificateListInteractorProvider,
      Provider<CertificateVMMapper> certificateVMMapperProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.unregisteredCertificatesComponentProvider = unregisteredCertificatesComponentProvider;
    this.toMeAuthoritiesListComponentProvider = toMeAuthoritiesListComponentProvider;
    this.certificatesBackupComponentProvider = certificatesBackupComponentProvider;
    this.certificateListInteractorProvider = certificateListInteractorProvider;
    this.certificateVMMapperProvider = certificateVMMapperProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public ESignsPresenterImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // from the unregistered-certificates component to network utilities. If one provider throws,
    // the later ones are never called and no presenter is created. Nothing is cached, so every
    // call yields a new presenter.
    return newInstance(unregisteredCertificatesComponentProvider.get(), toMeAuthoritiesListComponentProvider.get(), certificatesBackupComponentProvider.get(), certificateListInteractorProvider.get(), certificateVMMapperProvider.get(), networkUtilsProvider.get());
  }

  // Allocates a new factory on every call, unlike the router factory in this document, whose type
  // has no dependencies and shares one instance.
  public static ESignsPresenterImpl_Factory create(
      Provider<UnregisteredCertificatesComponent> unregisteredCertificatesComponentProvider,
      Provider<SignatureAuthorityListComponent> toMeAuthoritiesListComponentProvider,
      Provider<CertificatesBackupComponent> certificatesBackupComponentProvider,
      Provider<CertificateListInteractor> certificateListInteractorProvider,
      Provider<CertificateVMMapper> certificateVMMapperProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new ESignsPresenterImpl_Factory(unregisteredCertificatesComponentProvider, toMeAuthoritiesListComponentProvider, certificatesBackupComponentProvider, certificateListInteractorProvider, certificateVMMapperProvider, networkUtilsProvider);
  }

  // Arguments are forwarded positionally, so this parameter order must match ESignsPresenterImpl's
  // constructor exactly; here all six types differ, so a swap would fail to compile.
  public static ESignsPresenterImpl newInstance(
      UnregisteredCertificatesComponent unregisteredCertificatesComponent,
      SignatureAuthorityListComponent toMeAuthoritiesListComponent,
      CertificatesBackupComponent certificatesBackupComponent,
      CertificateListInteractor certificateListInteractor, CertificateVMMapper certificateVMMapper,
      NetworkUtils networkUtils) {
    return new ESignsPresenterImpl(unregisteredCertificatesComponent, toMeAuthoritiesListComponent, certificatesBackupComponent, certificateListInteractor, certificateVMMapper, networkUtils);
  }
}
