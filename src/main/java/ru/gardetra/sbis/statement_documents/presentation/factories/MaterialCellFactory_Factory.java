/*
 * Supplies MaterialCellFactory objects through Dagger's Factory interface. The constructor stores
 * a MaterialEditor Provider and a StatementActionsHandler Provider, and both are resolved on every
 * get() call. newInstance then passes the pair, editor first, to the cell factory's constructor.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler;
import ru.gardetra.sbis.statement_documents.presentation.editors.MaterialEditor;

/**
 * Metadata only: the screen scope name is recorded for Dagger, while get() still builds a new
 * object per call.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaterialCellFactory_Factory implements Factory<MaterialCellFactory> {
  private final Provider<MaterialEditor> editorProvider;

  private final Provider<StatementActionsHandler> actionsHandlerProvider;

  public MaterialCellFactory_Factory(Provider<MaterialEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public MaterialCellFactory get() {
    return newInstance(editorProvider.get(), actionsHandlerProvider.get());
  }

  public static MaterialCellFactory_Factory create(Provider<MaterialEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    return new MaterialCellFactory_Factory(editorProvider, actionsHandlerProvider);
  }

  // Bypasses the Providers for callers that already hold an editor and a handler.
  public static MaterialCellFactory newInstance(MaterialEditor editor,
      StatementActionsHandler actionsHandler) {
    return new MaterialCellFactory(editor, actionsHandler);
  }
}
