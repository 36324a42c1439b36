package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cryptography.generated.CryptographyApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CertificateInteractorImpl_Factory implements Factory<CertificateInteractorImpl> {
  private final Provider<CryptographyApi> cryptographyApiProvider;

  public CertificateInteractorImpl_Factory(Provider<CryptographyApi> cryptographyApiProvider) {
    this.cryptographyApiProvider = cryptographyApiProvider;
  }

  @Override
  public CertificateInteractorImpl get() {
    // The provider is asked on every get call and this factory caches nothing, so each call yields
    // a new interactor.
    return newInstance(cryptographyApiProvider.get());
  }

  public static CertificateInteractorImpl_Factory create(
      Provider<CryptographyApi> cryptographyApiProvider) {
    return new CertificateInteractorImpl_Factory(cryptographyApiProvider);
  }

  public static CertificateInteractorImpl newInstance(CryptographyApi cryptographyApi) {
    return new CertificateInteractorImpl(cryptographyApi);
  }
}
