/*
 * Adapts CertificateActivationDiModule.provideInteractor to Dagger's Factory contract. Each get()
 * reads a Lazy<CryptographyApi> and a Lazy<CertificateApi> from its providers and hands both to
 * the module method, which chooses the CertificateActivationInteractor that comes back. Unlike
 * CertificateActivationInteractorImpl_Factory, this path lets the module decide the instance, and
 * the result is null-checked before it is returned.
 */
package ru.gardetra.sbis.certificate_activation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.certificate_activation.domain.CertificateActivationInteractor;
import ru.gardetra.sbis.cryptography.generated.CertificateApi;
import ru.gardetra.sbis.cryptography.generated.CryptographyApi;

@ScopeMetadata("ru.gardetra.sbis.certificate_activation.di.CertificateActivationDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CertificateActivationDiModule_ProvideInteractorFactory implements Factory<CertificateActivationInteractor> {
  private final CertificateActivationDiModule module;

  private final Provider<Lazy<CryptographyApi>> cryptographyApiProvider;

  private final Provider<Lazy<CertificateApi>> certificateApiProvider;

  public CertificateActivationDiModule_ProvideInteractorFactory(CertificateActivationDiModule module,
      Provider<Lazy<CryptographyApi>> cryptographyApiProvider,
      Provider<Lazy<CertificateApi>> certificateApiProvider) {
    this.module = module;
    this.cryptographyApiProvider = cryptographyApiProvider;
    this.certificateApiProvider = certificateApiProvider;
  }

  @Override
  public CertificateActivationInteractor get() {
    // Both providers are read on every call; when they are DoubleCheck-wrapped, as in the
    // component, repeated calls receive the same Lazy objects.
    return provideInteractor(module, cryptographyApiProvider.get(), certificateApiProvider.get());
  }

  public static CertificateActivationDiModule_ProvideInteractorFactory create(
      CertificateActivationDiModule module,
      Provider<Lazy<CryptographyApi>> cryptographyApiProvider,
      Provider<Lazy<CertificateApi>> certificateApiProvider) {
    return new CertificateActivationDiModule_ProvideInteractorFactory(module, cryptographyApiProvider, certificateApiProvider);
  }

  public static CertificateActivationInteractor provideInteractor(
      CertificateActivationDiModule module, Lazy<CryptographyApi> cryptographyApi,
      Lazy<CertificateApi> certificateApi) {
    // A null from the module raises NullPointerException here instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(cryptographyApi, certificateApi));
  }
}
