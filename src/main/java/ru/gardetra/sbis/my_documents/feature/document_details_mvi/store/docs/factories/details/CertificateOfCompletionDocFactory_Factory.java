/*
 * Builds a CertificateOfCompletionDocFactory from a single resource provider, creating a new
 * instance on every get() call.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateOfCompletionDocFactory_Factory implements Factory<CertificateOfCompletionDocFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  // Only stores the provider; nothing is resolved until get() runs.
  public CertificateOfCompletionDocFactory_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CertificateOfCompletionDocFactory get() {
    // The resource provider is read on every call instead of being kept from construction, so each
    // factory gets the instance the binding supplies at that time.
    return newInstance(resourceProvider.get());
  }

  public static CertificateOfCompletionDocFactory_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new CertificateOfCompletionDocFactory_Factory(resourceProvider);
  }

  // Builds the factory directly from an existing ResourceProvider, without going through a
  // Provider.
  public static CertificateOfCompletionDocFactory newInstance(ResourceProvider resourceProvider) {
    return new CertificateOfCompletionDocFactory(resourceProvider);
  }
}
