/*
 * Supplies the CertificateEntityInteractor binding by calling
 * CertificateEntitiesDiModule.provideCertificateEntityInteractor with Lazy wrappers of a
 * RegistrySignaturesApi and a CryptoMobileApi. Each get() pulls both wrappers from their Providers
 * and runs the module method through the static helper, which turns a null result into an
 * exception. The module, not this factory, picks the concrete interactor, and the component caches
 * the result with DoubleCheck.
 */
package ru.gardetra.sbis.e_signatures.screens.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto.generated.CryptoMobileApi;
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor;

/**
 * Records the CertificateEntitiesDiScope scope; the caching itself happens in the component's
 * DoubleCheck wrapper.
 */
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateEntitiesDiModule_ProvideCertificateEntityInteractorFactory implements Factory<CertificateEntityInteractor> {
  private final CertificateEntitiesDiModule module;

  // In the component this is the cached registry API Provider that the metrics and requests
  // interactors also receive, so all three share one Lazy.
  private final Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider;

  private final Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider;

  public CertificateEntitiesDiModule_ProvideCertificateEntityInteractorFactory(
      CertificateEntitiesDiModule module,
      Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider,
      Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider) {
    this.module = module;
    this.registrySignaturesApiProvider = registrySignaturesApiProvider;
    this.cryptoMobileApiProvider = cryptoMobileApiProvider;
  }

  @Override
  public CertificateEntityInteractor get() {
    return provideCertificateEntityInteractor(module, registrySignaturesApiProvider.get(), cryptoMobileApiProvider.get());
  }

  public static CertificateEntitiesDiModule_ProvideCertificateEntityInteractorFactory create(
      CertificateEntitiesDiModule module,
      Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider,
      Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider) {
    return new CertificateEntitiesDiModule_ProvideCertificateEntityInteractorFactory(module, registrySignaturesApiProvider, cryptoMobileApiProvider);
  }

  public static CertificateEntityInteractor provideCertificateEntityInteractor(
      CertificateEntitiesDiModule module, Lazy<RegistrySignaturesApi> registrySignaturesApi,
      Lazy<CryptoMobileApi> cryptoMobileApi) {
    // A null from the module raises NullPointerException here instead of being handed to callers.
    return Preconditions.checkNotNullFromProvides(module.provideCertificateEntityInteractor(registrySignaturesApi, cryptoMobileApi));
  }
}
