/*
 * Builds the CadresOtherFactory for the screen scope from a ResourceProvider and a
 * CadresDocumentActionsHandler by calling the module's provideCadresOtherScreenFactory. The
 * constructor and create only store the module and the two providers. get() resolves both
 * providers and passes them to the static method, which throws if the module returns null.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.CadresOtherFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class CadresDocumentModule_ProvideCadresOtherScreenFactoryFactory implements Factory<CadresOtherFactory> {
  private final CadresDocumentModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CadresDocumentActionsHandler> actionsHandlerProvider;

  public CadresDocumentModule_ProvideCadresOtherScreenFactoryFactory(CadresDocumentModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public CadresOtherFactory get() {
    // Java evaluates arguments left to right, so the resource provider is resolved before the
    // actions handler. Every call resolves both again and asks the module again, since nothing is
    // cached here.
    return provideCadresOtherScreenFactory(module, resourceProvider.get(), actionsHandlerProvider.get());
  }

  public static CadresDocumentModule_ProvideCadresOtherScreenFactoryFactory create(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    return new CadresDocumentModule_ProvideCadresOtherScreenFactoryFactory(module, resourceProvider, actionsHandlerProvider);
  }

  public static CadresOtherFactory provideCadresOtherScreenFactory(CadresDocumentModule instance,
      ResourceProvider resourceProvider, CadresDocumentActionsHandler actionsHandler) {
    // A null from the module becomes a NullPointerException here rather than a null dependency
    // further on.
    return Preconditions.checkNotNullFromProvides(instance.provideCadresOtherScreenFactory(resourceProvider, actionsHandler));
  }
}
