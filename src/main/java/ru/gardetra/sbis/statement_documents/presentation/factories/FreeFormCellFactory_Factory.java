/*
 * Builds FreeFormCellFactory objects for Dagger from a single FreeFormEditor dependency. Unlike
 * the other cell factories here, it takes no StatementActionsHandler.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.presentation.editors.FreeFormEditor;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeFormCellFactory_Factory implements Factory<FreeFormCellFactory> {
  private final Provider<FreeFormEditor> editorProvider;

  public FreeFormCellFactory_Factory(Provider<FreeFormEditor> editorProvider) {
    this.editorProvider = editorProvider;
  }

  @Override
  public FreeFormCellFactory get() {
    // Resolves the editor Provider on each call and wraps the result in a new cell factory. No
    // instance is kept.
    return newInstance(editorProvider.get());
  }

  public static FreeFormCellFactory_Factory create(Provider<FreeFormEditor> editorProvider) {
    return new FreeFormCellFactory_Factory(editorProvider);
  }

  // Direct construction path that needs only the editor.
  public static FreeFormCellFactory newInstance(FreeFormEditor editor) {
    return new FreeFormCellFactory(editor);
  }
}
