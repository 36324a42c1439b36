/*
 * Produces CertificateVMMapper instances from a resource provider and a formatter for the days
 * left before expiration. get() resolves both providers on every call and hands the results to
 * newInstance, so each call returns a newly constructed mapper, and the factory holds no other
 * state.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.e_signatures.base.DaysBeforeExpirationFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateVMMapper_Factory implements Factory<CertificateVMMapper> {
  // Despite lacking the Provider suffix its sibling field has, this holds a
  // Provider<ResourceProvider>; get() calls get() on it to obtain the actual resource provider.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DaysBeforeExpirationFormatter> daysBeforeExpirationFormatterProvider;

  public CertificateVMMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DaysBeforeExpirationFormatter> daysBeforeExpirationFormatterProvider) {
    this.resourceProvider = resourceProvider;
    this.daysBeforeExpirationFormatterProvider = daysBeforeExpirationFormatterProvider;
  }

  @Override
  public CertificateVMMapper get() {
    // The resource provider is obtained before the formatter, and an exception from either stops
    // construction.
    return newInstance(resourceProvider.get(), daysBeforeExpirationFormatterProvider.get());
  }

  public static CertificateVMMapper_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<DaysBeforeExpirationFormatter> daysBeforeExpirationFormatterProvider) {
    return new CertificateVMMapper_Factory(resourceProvider, daysBeforeExpirationFormatterProvider);
  }

  public static CertificateVMMapper newInstance(ResourceProvider resourceProvider,
      DaysBeforeExpirationFormatter daysBeforeExpirationFormatter) {
    return new CertificateVMMapper(resourceProvider, daysBeforeExpirationFormatter);
  }
}
