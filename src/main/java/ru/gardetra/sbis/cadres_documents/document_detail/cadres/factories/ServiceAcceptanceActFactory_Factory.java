/*
 * Produces ServiceAcceptanceActFactory objects on demand from a ResourceProvider and a
 * CadresDocumentActionsHandler, in the same way as the other factories in this package.
 * Dependencies stay behind Provider references until get() runs, so constructing this class
 * resolves nothing.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class ServiceAcceptanceActFactory_Factory implements Factory<ServiceAcceptanceActFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CadresDocumentActionsHandler> handlerProvider;

  public ServiceAcceptanceActFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> handlerProvider) {
    this.resourceProvider = resourceProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public ServiceAcceptanceActFactory get() {
    // Resolution happens here, once per call: the resource provider is queried before the handler
    // provider, and a new ServiceAcceptanceActFactory is built from both.
    return newInstance(resourceProvider.get(), handlerProvider.get());
  }

  public static ServiceAcceptanceActFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> handlerProvider) {
    return new ServiceAcceptanceActFactory_Factory(resourceProvider, handlerProvider);
  }

  /**
   * Takes already resolved values and calls the constructor directly, so no provider is consulted.
   */
  public static ServiceAcceptanceActFactory newInstance(ResourceProvider resourceProvider,
      CadresDocumentActionsHandler handler) {
    return new ServiceAcceptanceActFactory(resourceProvider, handler);
  }
}
