/*
 * Supplies CivilContractFactory instances to the injection graph, holding providers for its two
 * constructor arguments rather than the values themselves. The static create() is how a caller
 * wires the providers in, get() is called whenever an instance is needed, and newInstance() is the
 * direct path when the arguments are already in hand.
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
public final class CivilContractFactory_Factory implements Factory<CivilContractFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CadresDocumentActionsHandler> handlerProvider;

  public CivilContractFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> handlerProvider) {
    this.resourceProvider = resourceProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public CivilContractFactory get() {
    // Each call yields a fresh CivilContractFactory; nothing here stores the previous one, so any
    // sharing depends on what the two providers return.
    return newInstance(resourceProvider.get(), handlerProvider.get());
  }

  public static CivilContractFactory_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> handlerProvider) {
    return new CivilContractFactory_Factory(resourceProvider, handlerProvider);
  }

  public static CivilContractFactory newInstance(ResourceProvider resourceProvider,
      CadresDocumentActionsHandler handler) {
    return new CivilContractFactory(resourceProvider, handler);
  }
}
