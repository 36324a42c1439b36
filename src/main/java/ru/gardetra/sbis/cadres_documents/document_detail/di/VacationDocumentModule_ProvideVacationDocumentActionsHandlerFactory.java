/*
 * Supplies VacationDocumentActionsHandler. get() resolves a DocumentDetailHostRouter from its
 * provider and hands it, with the stored module, to provideVacationDocumentActionsHandler. That
 * static helper calls the module and forbids a null result. The handler type is one of the inputs
 * of VacationDocumentModule_ProvideVacationScreenFactoryFactory in the same package.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.DocumentDetailHostRouter;
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.VacationDocumentActionsHandler;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class VacationDocumentModule_ProvideVacationDocumentActionsHandlerFactory implements Factory<VacationDocumentActionsHandler> {
  private final VacationDocumentModule module;

  private final Provider<DocumentDetailHostRouter> routerProvider;

  public VacationDocumentModule_ProvideVacationDocumentActionsHandlerFactory(
      VacationDocumentModule module, Provider<DocumentDetailHostRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public VacationDocumentActionsHandler get() {
    // The router is fetched on each call, so the handler is built around whatever router the
    // provider returns at that moment.
    return provideVacationDocumentActionsHandler(module, routerProvider.get());
  }

  public static VacationDocumentModule_ProvideVacationDocumentActionsHandlerFactory create(
      VacationDocumentModule module, Provider<DocumentDetailHostRouter> routerProvider) {
    return new VacationDocumentModule_ProvideVacationDocumentActionsHandlerFactory(module, routerProvider);
  }

  public static VacationDocumentActionsHandler provideVacationDocumentActionsHandler(
      VacationDocumentModule instance, DocumentDetailHostRouter router) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVacationDocumentActionsHandler(router));
  }
}
