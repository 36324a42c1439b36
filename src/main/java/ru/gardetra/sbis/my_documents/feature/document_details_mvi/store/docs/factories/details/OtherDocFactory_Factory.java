/*
 * Builds an OtherDocFactory from a resource provider and a screen context provider. get() resolves
 * both on every call and passes them to the constructor through newInstance(), so each call yields
 * a new factory. ScreenBuilder_Factory receives a Provider<OtherDocFactory> and wraps it in a
 * Lazy. If this class backs that provider, its get() runs no earlier than the first time a
 * ScreenBuilder needs an OtherDocFactory.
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
public final class OtherDocFactory_Factory implements Factory<OtherDocFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ScreenContextProvider> screenContextProvider;

  // Only stores the two providers; neither is called here.
  public OtherDocFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ScreenContextProvider> screenContextProvider) {
    this.resourceProvider = resourceProvider;
    this.screenContextProvider = screenContextProvider;
  }

  @Override
  public OtherDocFactory get() {
    // Arguments follow the constructor's order: resource provider first, then screen context
    // provider.
    return newInstance(resourceProvider.get(), screenContextProvider.get());
  }

  public static OtherDocFactory_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<ScreenContextProvider> screenContextProvider) {
    return new OtherDocFactory_Factory(resourceProvider, screenContextProvider);
  }

  // Builds the factory directly from ready values, bypassing both providers.
  public static OtherDocFactory newInstance(ResourceProvider resourceProvider,
      ScreenContextProvider screenContextProvider) {
    return new OtherDocFactory(resourceProvider, screenContextProvider);
  }
}
