/*
 * Makes the module's CadresDocumentActionsHandler available to the injection graph, the handler
 * type that the document factories in the factories package take as a constructor argument. get()
 * resolves a DocumentDetailHostRouter and DocumentDetailEvents from their providers and passes
 * them with the held module to the static helper.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.DocumentDetailHostRouter;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class CadresDocumentModule_ProvideCadresDocumentActionsHandlerFactory implements Factory<CadresDocumentActionsHandler> {
  /**
   * The module is stored as a direct reference, so all calls go to the instance passed in at
   * creation.
   */
  private final CadresDocumentModule module;

  private final Provider<DocumentDetailHostRouter> routerProvider;

  private final Provider<DocumentDetailEvents> eventsProvider;

  public CadresDocumentModule_ProvideCadresDocumentActionsHandlerFactory(CadresDocumentModule module,
      Provider<DocumentDetailHostRouter> routerProvider,
      Provider<DocumentDetailEvents> eventsProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public CadresDocumentActionsHandler get() {
    // Router is resolved before events, and a fresh pair is requested on each call.
    return provideCadresDocumentActionsHandler(module, routerProvider.get(), eventsProvider.get());
  }

  public static CadresDocumentModule_ProvideCadresDocumentActionsHandlerFactory create(
      CadresDocumentModule module, Provider<DocumentDetailHostRouter> routerProvider,
      Provider<DocumentDetailEvents> eventsProvider) {
    return new CadresDocumentModule_ProvideCadresDocumentActionsHandlerFactory(module, routerProvider, eventsProvider);
  }

  public static CadresDocumentActionsHandler provideCadresDocumentActionsHandler(
      CadresDocumentModule instance, DocumentDetailHostRouter router,
      DocumentDetailEvents events) {
    // Throws a NullPointerException if the module returns null rather than passing null on to
    // anything injected with the handler.
    return Preconditions.checkNotNullFromProvides(instance.provideCadresDocumentActionsHandler(router, events));
  }
}
