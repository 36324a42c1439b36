/*
 * Builds CivilAddAgreementFactory objects for dependency injection from two providers, one for a
 * ResourceProvider and one for a CadresDocumentActionsHandler. get() resolves both providers and
 * hands the results to newInstance, which calls the constructor, while create() only wraps the
 * providers for later use.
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
public final class CivilAddAgreementFactory_Factory implements Factory<CivilAddAgreementFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CadresDocumentActionsHandler> handlerProvider;

  public CivilAddAgreementFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> handlerProvider) {
    this.resourceProvider = resourceProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public CivilAddAgreementFactory get() {
    // Keeps no cache: every call asks both providers again and constructs a new object, resolving
    // the resource provider first because Java evaluates arguments left to right.
    return newInstance(resourceProvider.get(), handlerProvider.get());
  }

  public static CivilAddAgreementFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> handlerProvider) {
    return new CivilAddAgreementFactory_Factory(resourceProvider, handlerProvider);
  }

  public static CivilAddAgreementFactory newInstance(ResourceProvider resourceProvider,
      CadresDocumentActionsHandler handler) {
    return new CivilAddAgreementFactory(resourceProvider, handler);
  }
}
