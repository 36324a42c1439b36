/*
 * Builds BuyingHomeTaxCellFactory objects for injection by taking a BuyingHomeTaxEditor and a
 * StatementActionsHandler from two stored providers and passing them to the constructor. create
 * pairs a new factory with its providers, get resolves both providers on each call, and
 * newInstance does the construction, so code that already holds plain objects can skip the
 * providers.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories.tax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.BuyingHomeTaxEditor;

/**
 * The scope name is kept only as metadata here; get itself caches nothing and builds a new cell
 * factory every time it runs.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyingHomeTaxCellFactory_Factory implements Factory<BuyingHomeTaxCellFactory> {
  private final Provider<BuyingHomeTaxEditor> editorProvider;

  private final Provider<StatementActionsHandler> actionsHandlerProvider;

  public BuyingHomeTaxCellFactory_Factory(Provider<BuyingHomeTaxEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public BuyingHomeTaxCellFactory get() {
    // Arguments are evaluated left to right, so the editor is requested before the actions
    // handler; an exception from either provider leaves get with no object built.
    return newInstance(editorProvider.get(), actionsHandlerProvider.get());
  }

  public static BuyingHomeTaxCellFactory_Factory create(
      Provider<BuyingHomeTaxEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    return new BuyingHomeTaxCellFactory_Factory(editorProvider, actionsHandlerProvider);
  }

  public static BuyingHomeTaxCellFactory newInstance(BuyingHomeTaxEditor editor,
      StatementActionsHandler actionsHandler) {
    return new BuyingHomeTaxCellFactory(editor, actionsHandler);
  }
}
