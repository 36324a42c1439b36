/*
 * Builds an AdditionalAgreementDocFactory from a resource provider and a screen context provider.
 * create() only stores the two providers. get() resolves both on every call and passes them to
 * newInstance(), which calls the constructor, so each call yields a new factory.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.my_documents.utils.ScreenContextProvider;

@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdditionalAgreementDocFactory_Factory implements Factory<AdditionalAgreementDocFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ScreenContextProvider> screenContextProvider;

  public AdditionalAgreementDocFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ScreenContextProvider> screenContextProvider) {
    this.resourceProvider = resourceProvider;
    this.screenContextProvider = screenContextProvider;
  }

  @Override
  public AdditionalAgreementDocFactory get() {
    // Both dependencies are read on each call, resource provider first and then screen context
    // provider, in the constructor's parameter order.
    return newInstance(resourceProvider.get(), screenContextProvider.get());
  }

  public static AdditionalAgreementDocFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<ScreenContextProvider> screenContextProvider) {
    return new AdditionalAgreementDocFactory_Factory(resourceProvider, screenContextProvider);
  }

  // Builds the factory directly from ready values, bypassing the providers.
  public static AdditionalAgreementDocFactory newInstance(ResourceProvider resourceProvider,
      ScreenContextProvider screenContextProvider) {
    return new AdditionalAgreementDocFactory(resourceProvider, screenContextProvider);
  }
}
