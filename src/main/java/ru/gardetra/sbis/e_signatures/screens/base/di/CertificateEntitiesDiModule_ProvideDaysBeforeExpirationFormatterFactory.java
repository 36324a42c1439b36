/*
 * Supplies a Lazy<ExpirationDateFormatter>: the binding is the Lazy wrapper itself, not the
 * formatter. It passes a Lazy<ResourceProvider> to
 * CertificateEntitiesDiModule.provideDaysBeforeExpirationFormatter. get() fetches that wrapper and
 * routes it through the static helper, which rejects a null result.
 */
package ru.gardetra.sbis.e_signatures.screens.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.e_signatures.screens.base.utils.date.ExpirationDateFormatter;

@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateEntitiesDiModule_ProvideDaysBeforeExpirationFormatterFactory implements Factory<Lazy<ExpirationDateFormatter>> {
  private final CertificateEntitiesDiModule module;

  // In the component this is the cached ResourceProvider wrapper, which the data helper factory
  // also receives, so both bindings see the same Lazy.
  private final Provider<Lazy<ResourceProvider>> resourceProvider;

  public CertificateEntitiesDiModule_ProvideDaysBeforeExpirationFormatterFactory(
      CertificateEntitiesDiModule module, Provider<Lazy<ResourceProvider>> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Lazy<ExpirationDateFormatter> get() {
    return provideDaysBeforeExpirationFormatter(module, resourceProvider.get());
  }

  public static CertificateEntitiesDiModule_ProvideDaysBeforeExpirationFormatterFactory create(
      CertificateEntitiesDiModule module,
      Provider<Lazy<ResourceProvider>> resourceProvider) {
    return new CertificateEntitiesDiModule_ProvideDaysBeforeExpirationFormatterFactory(module, resourceProvider);
  }

  // The null check covers the Lazy returned by the module, not the formatter it may later produce.
  public static Lazy<ExpirationDateFormatter> provideDaysBeforeExpirationFormatter(
      CertificateEntitiesDiModule module, Lazy<ResourceProvider> resourceProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideDaysBeforeExpirationFormatter(resourceProvider));
  }
}
