/*
 * Creates DismissalCellFactory objects for Dagger from a DismissalEditor and a
 * StatementActionsHandler. Each get() call resolves both stored Providers, editor first, and
 * passes the results to newInstance, which invokes the cell factory's constructor. Nothing is
 * cached between calls.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler;
import ru.gardetra.sbis.statement_documents.presentation.editors.DismissalEditor;

/**
 * The scope metadata names the screen scope, but this class alone does not keep a single instance.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DismissalCellFactory_Factory implements Factory<DismissalCellFactory> {
  // Called again on every get(), so each cell factory gets whatever editor this Provider returns
  // at that moment.
  private final Provider<DismissalEditor> editorProvider;

  private final Provider<StatementActionsHandler> actionsHandlerProvider;

  public DismissalCellFactory_Factory(Provider<DismissalEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public DismissalCellFactory get() {
    return newInstance(editorProvider.get(), actionsHandlerProvider.get());
  }

  // Static alternative to the constructor that stores the Providers without resolving them.
  public static DismissalCellFactory_Factory create(Provider<DismissalEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    return new DismissalCellFactory_Factory(editorProvider, actionsHandlerProvider);
  }

  public static DismissalCellFactory newInstance(DismissalEditor editor,
      StatementActionsHandler actionsHandler) {
    return new DismissalCellFactory(editor, actionsHandler);
  }
}
