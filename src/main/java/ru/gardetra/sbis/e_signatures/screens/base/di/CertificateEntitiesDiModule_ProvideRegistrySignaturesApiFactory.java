/*
 * Supplies a Lazy<RegistrySignaturesApi>, the type that the metrics and requests interactor
 * factories take through their providers. get() forwards to the static
 * provideRegistrySignaturesApi, which calls the module and checks the result for null.
 */
package ru.gardetra.sbis.e_signatures.screens.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlin.Lazy;
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi;

/**
 * Adapts the module's provideRegistrySignaturesApi to a Provider.
 */
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateEntitiesDiModule_ProvideRegistrySignaturesApiFactory implements Factory<Lazy<RegistrySignaturesApi>> {
  private final CertificateEntitiesDiModule module;

  public CertificateEntitiesDiModule_ProvideRegistrySignaturesApiFactory(CertificateEntitiesDiModule module) {
    this.module = module;
  }

  @Override
  public Lazy<RegistrySignaturesApi> get() {
    return provideRegistrySignaturesApi(module);
  }

  public static CertificateEntitiesDiModule_ProvideRegistrySignaturesApiFactory create(CertificateEntitiesDiModule module) {
    return new CertificateEntitiesDiModule_ProvideRegistrySignaturesApiFactory(module);
  }

  public static Lazy<RegistrySignaturesApi> provideRegistrySignaturesApi(CertificateEntitiesDiModule instance) {
    // Only the Lazy wrapper is checked for null. The API inside is not read here, so any failure
    // creating it surfaces later, when a consumer reads the Lazy's value.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrySignaturesApi());
  }
}
