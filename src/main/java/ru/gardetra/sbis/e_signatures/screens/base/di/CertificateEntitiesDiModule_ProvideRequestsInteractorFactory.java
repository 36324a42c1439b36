/*
 * Builds a RequestsInteractor from the module and a Lazy<RegistrySignaturesApi>, in the same shape
 * as the metrics interactor factory. get() pulls the Lazy from its provider, then the static
 * provideRequestsInteractor calls the module and rejects null. The constructor and create() only
 * store the module and the provider.
 */
package ru.gardetra.sbis.e_signatures.screens.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.Lazy;
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi;
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RequestsInteractor;

/**
 * Adapts the module's provideRequestsInteractor to a Provider.
 */
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateEntitiesDiModule_ProvideRequestsInteractorFactory implements Factory<RequestsInteractor> {
  private final CertificateEntitiesDiModule module;

  // This provider is queried on every get(), so whether interactors share one Lazy depends on the
  // provider, not on this factory.
  private final Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider;

  public CertificateEntitiesDiModule_ProvideRequestsInteractorFactory(CertificateEntitiesDiModule module,
      Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider) {
    this.module = module;
    this.registrySignaturesApiProvider = registrySignaturesApiProvider;
  }

  @Override
  public RequestsInteractor get() {
    return provideRequestsInteractor(module, registrySignaturesApiProvider.get());
  }

  public static CertificateEntitiesDiModule_ProvideRequestsInteractorFactory create(CertificateEntitiesDiModule module,
      Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider) {
    return new CertificateEntitiesDiModule_ProvideRequestsInteractorFactory(module, registrySignaturesApiProvider);
  }

  public static RequestsInteractor provideRequestsInteractor(CertificateEntitiesDiModule instance, Lazy<RegistrySignaturesApi> registrySignaturesApi) {
    // Throws NullPointerException when the module returns null. This factory caches nothing, so
    // each get() builds anew unless the module reuses an instance.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestsInteractor(registrySignaturesApi));
  }
}
