/*
 * Produces CertificateCellFactory objects for Dagger by combining a CertificateEditor and a
 * StatementActionsHandler. The constructor only stores their Providers. get() resolves each one
 * once per call and hands both to newInstance, so every call returns a new cell factory built
 * around whatever those Providers yield.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler;
import ru.gardetra.sbis.statement_documents.presentation.editors.CertificateEditor;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateCellFactory_Factory implements Factory<CertificateCellFactory> {
  private final Provider<CertificateEditor> editorProvider;

  private final Provider<StatementActionsHandler> actionsHandlerProvider;

  // There are no null checks. A null Provider passes silently here and fails with a
  // NullPointerException only inside get().
  public CertificateCellFactory_Factory(Provider<CertificateEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public CertificateCellFactory get() {
    return newInstance(editorProvider.get(), actionsHandlerProvider.get());
  }

  public static CertificateCellFactory_Factory create(
      Provider<CertificateEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    return new CertificateCellFactory_Factory(editorProvider, actionsHandlerProvider);
  }

  // Usable without any Providers when an editor and a handler are already at hand.
  public static CertificateCellFactory newInstance(CertificateEditor editor,
      StatementActionsHandler actionsHandler) {
    return new CertificateCellFactory(editor, actionsHandler);
  }
}
