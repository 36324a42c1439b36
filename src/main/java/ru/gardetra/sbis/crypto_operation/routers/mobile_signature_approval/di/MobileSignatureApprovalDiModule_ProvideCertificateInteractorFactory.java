/*
 * Produces the CertificateInteractor binding by calling the module's provideCertificateInteractor
 * with a CryptographyApi taken from its provider. get resolves the provider and passes the module
 * and the API to the static method, which also serves callers that already hold both objects. No
 * scoping happens here: the component wraps this factory so the result is reused.
 */
package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.CertificateInteractor;
import ru.gardetra.sbis.cryptography.generated.CryptographyApi;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.di.MobileSignatureApprovalDiScope")
@QualifierMetadata
@DaggerGenerated
public final class MobileSignatureApprovalDiModule_ProvideCertificateInteractorFactory implements Factory<CertificateInteractor> {
  private final MobileSignatureApprovalDiModule module;

  private final Provider<CryptographyApi> cryptographyApiProvider;

  public MobileSignatureApprovalDiModule_ProvideCertificateInteractorFactory(
      MobileSignatureApprovalDiModule module, Provider<CryptographyApi> cryptographyApiProvider) {
    this.module = module;
    this.cryptographyApiProvider = cryptographyApiProvider;
  }

  @Override
  public CertificateInteractor get() {
    // The API provider is asked on each call, so the interactor shares one API object only if that
    // provider itself is scoped.
    return provideCertificateInteractor(module, cryptographyApiProvider.get());
  }

  public static MobileSignatureApprovalDiModule_ProvideCertificateInteractorFactory create(
      MobileSignatureApprovalDiModule module, Provider<CryptographyApi> cryptographyApiProvider) {
    return new MobileSignatureApprovalDiModule_ProvideCertificateInteractorFactory(module, cryptographyApiProvider);
  }

  public static CertificateInteractor provideCertificateInteractor(
      MobileSignatureApprovalDiModule instance, CryptographyApi cryptographyApi) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCertificateInteractor(cryptographyApi));
  }
}
