/*
 * Creates ReceiveDocumentsCellFactory objects for Dagger by pairing a ReceiveDocumentsEditor with
 * a StatementActionsHandler. Both dependencies arrive as Providers, and each get() call queries
 * them again in editor-then-handler order. The results pass through newInstance to the cell
 * factory's constructor, and the class keeps no built instance.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler;
import ru.gardetra.sbis.statement_documents.presentation.editors.ReceiveDocumentsEditor;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiveDocumentsCellFactory_Factory implements Factory<ReceiveDocumentsCellFactory> {
  // Whatever this Provider returns at the time of get() becomes the editor of that cell factory.
  private final Provider<ReceiveDocumentsEditor> editorProvider;

  private final Provider<StatementActionsHandler> actionsHandlerProvider;

  public ReceiveDocumentsCellFactory_Factory(Provider<ReceiveDocumentsEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public ReceiveDocumentsCellFactory get() {
    return newInstance(editorProvider.get(), actionsHandlerProvider.get());
  }

  public static ReceiveDocumentsCellFactory_Factory create(
      Provider<ReceiveDocumentsEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    return new ReceiveDocumentsCellFactory_Factory(editorProvider, actionsHandlerProvider);
  }

  // Lets a caller construct the cell factory directly from already resolved dependencies. This is
  // the same path get() uses.
  public static ReceiveDocumentsCellFactory newInstance(ReceiveDocumentsEditor editor,
      StatementActionsHandler actionsHandler) {
    return new ReceiveDocumentsCellFactory(editor, actionsHandler);
  }
}
