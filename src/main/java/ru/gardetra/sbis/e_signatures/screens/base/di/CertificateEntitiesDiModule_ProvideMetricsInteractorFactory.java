/*
 * Builds a MetricsInteractor from the module and a Lazy<RegistrySignaturesApi> taken from an
 * injected Provider. Each get() first asks that provider for the Lazy. It then passes the Lazy and
 * the module to the static provideMetricsInteractor, which component code may also call directly.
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
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor;

/**
 * Adapts the module's provideMetricsInteractor to a Provider.
 */
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateEntitiesDiModule_ProvideMetricsInteractorFactory implements Factory<MetricsInteractor> {
  private final CertificateEntitiesDiModule module;

  // This holds a provider of a Lazy, not the API itself. The Lazy is passed on here without
  // reading its value, so the API is only obtained when the interactor reads it.
  private final Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider;

  public CertificateEntitiesDiModule_ProvideMetricsInteractorFactory(CertificateEntitiesDiModule module,
      Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider) {
    this.module = module;
    this.registrySignaturesApiProvider = registrySignaturesApiProvider;
  }

  @Override
  public MetricsInteractor get() {
    return provideMetricsInteractor(module, registrySignaturesApiProvider.get());
  }

  public static CertificateEntitiesDiModule_ProvideMetricsInteractorFactory create(CertificateEntitiesDiModule module,
      Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider) {
    return new CertificateEntitiesDiModule_ProvideMetricsInteractorFactory(module, registrySignaturesApiProvider);
  }

  public static MetricsInteractor provideMetricsInteractor(CertificateEntitiesDiModule instance, Lazy<RegistrySignaturesApi> registrySignaturesApi) {
    // Throws NullPointerException when the module returns null. This factory caches nothing, so
    // repeated get() calls reach the module each time, and the module decides whether an instance
    // is reused.
    return Preconditions.checkNotNullFromProvides(instance.provideMetricsInteractor(registrySignaturesApi));
  }
}
