/*
 * Supplies CertificateEntityDataHelper by calling
 * CertificateEntitiesDiModule.provideCertificateEntityDataHelper with Lazy wrappers of a
 * ResourceProvider and an ExpirationDateFormatter. get() fetches both wrappers from their
 * Providers and routes them through the static provide method, which rejects a null result from
 * the module. The component wraps this factory in DoubleCheck, so within one component the module
 * method runs once.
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
import ru.gardetra.sbis.e_signatures.screens.base.utils.CertificateEntityDataHelper;
import ru.gardetra.sbis.e_signatures.screens.base.utils.date.ExpirationDateFormatter;

/**
 * Records the CertificateEntitiesDiScope scope. The single instance per component comes from the
 * DoubleCheck wrapper in the component, not from this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateEntitiesDiModule_ProvideCertificateEntityDataHelperFactory implements Factory<CertificateEntityDataHelper> {
  private final CertificateEntitiesDiModule module;

  private final Provider<Lazy<ResourceProvider>> resourceProvider;

  private final Provider<Lazy<ExpirationDateFormatter>> expirationDateFormatterProvider;

  public CertificateEntitiesDiModule_ProvideCertificateEntityDataHelperFactory(
      CertificateEntitiesDiModule module, Provider<Lazy<ResourceProvider>> resourceProvider,
      Provider<Lazy<ExpirationDateFormatter>> expirationDateFormatterProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.expirationDateFormatterProvider = expirationDateFormatterProvider;
  }

  @Override
  public CertificateEntityDataHelper get() {
    // The module instance is fixed at construction; only the two Lazy wrappers are fetched on each
    // call.
    return provideCertificateEntityDataHelper(module, resourceProvider.get(), expirationDateFormatterProvider.get());
  }

  public static CertificateEntitiesDiModule_ProvideCertificateEntityDataHelperFactory create(
      CertificateEntitiesDiModule module, Provider<Lazy<ResourceProvider>> resourceProvider,
      Provider<Lazy<ExpirationDateFormatter>> expirationDateFormatterProvider) {
    return new CertificateEntitiesDiModule_ProvideCertificateEntityDataHelperFactory(module, resourceProvider, expirationDateFormatterProvider);
  }

  public static CertificateEntityDataHelper provideCertificateEntityDataHelper(
      CertificateEntitiesDiModule module, Lazy<ResourceProvider> resourceProvider,
      Lazy<ExpirationDateFormatter> expirationDateFormatter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null helper never reaches the places it is injected into.
    return Preconditions.checkNotNullFromProvides(module.provideCertificateEntityDataHelper(resourceProvider, expirationDateFormatter));
  }
}
