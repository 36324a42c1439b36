/*
 * Supplies ArbitraryCellFactory objects through Dagger's Factory interface, pairing an
 * ArbitraryEditor with a StatementActionsHandler. Both come from Providers stored at construction
 * and are resolved each time get() runs. They are then passed to newInstance, which calls the cell
 * factory's constructor in editor, handler order.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler;
import ru.gardetra.sbis.statement_documents.presentation.editors.ArbitraryEditor;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArbitraryCellFactory_Factory implements Factory<ArbitraryCellFactory> {
  // Source of the editor that each new cell factory receives. It is resolved per get() call, not
  // at construction.
  private final Provider<ArbitraryEditor> editorProvider;

  private final Provider<StatementActionsHandler> actionsHandlerProvider;

  public ArbitraryCellFactory_Factory(Provider<ArbitraryEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public ArbitraryCellFactory get() {
    // The editor Provider is called before the handler Provider, following Java's left-to-right
    // argument evaluation.
    return newInstance(editorProvider.get(), actionsHandlerProvider.get());
  }

  public static ArbitraryCellFactory_Factory create(Provider<ArbitraryEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    return new ArbitraryCellFactory_Factory(editorProvider, actionsHandlerProvider);
  }

  public static ArbitraryCellFactory newInstance(ArbitraryEditor editor,
      StatementActionsHandler actionsHandler) {
    return new ArbitraryCellFactory(editor, actionsHandler);
  }
}
