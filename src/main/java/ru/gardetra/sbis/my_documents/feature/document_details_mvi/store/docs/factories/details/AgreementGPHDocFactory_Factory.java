/*
 * Builds an AgreementGPHDocFactory from a single resource provider, creating a new instance on
 * every get() call.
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
public final class AgreementGPHDocFactory_Factory implements Factory<AgreementGPHDocFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  // Only stores the provider; the resource provider is not resolved until get() runs.
  public AgreementGPHDocFactory_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AgreementGPHDocFactory get() {
    // The resource provider is read on every call rather than once at construction, so each new
    // factory receives whatever instance that binding yields at that moment.
    return newInstance(resourceProvider.get());
  }

  public static AgreementGPHDocFactory_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new AgreementGPHDocFactory_Factory(resourceProvider);
  }

  // Lets callers that already hold a ResourceProvider build the factory without going through a
  // Provider.
  public static AgreementGPHDocFactory newInstance(ResourceProvider resourceProvider) {
    return new AgreementGPHDocFactory(resourceProvider);
  }
}
