/*
 * Supplies ForChildrenTaxCellFactory instances from providers for a ForChildrenTaxEditor and a
 * StatementActionsHandler. get asks each provider for a value and hands both to newInstance, which
 * calls the constructor. The static create method obtains this factory from the two providers.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories.tax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForChildrenTaxEditor;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForChildrenTaxCellFactory_Factory implements Factory<ForChildrenTaxCellFactory> {
  private final Provider<ForChildrenTaxEditor> editorProvider;

  private final Provider<StatementActionsHandler> actionsHandlerProvider;

  // Providers are stored as given with no null check, so a null provider only shows up as a
  // NullPointerException on the first get.
  public ForChildrenTaxCellFactory_Factory(Provider<ForChildrenTaxEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public ForChildrenTaxCellFactory get() {
    // Each call fetches fresh values from both providers, editor first, and returns a new object;
    // whether editors or handlers are shared depends only on what the providers return.
    return newInstance(editorProvider.get(), actionsHandlerProvider.get());
  }

  public static ForChildrenTaxCellFactory_Factory create(
      Provider<ForChildrenTaxEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    return new ForChildrenTaxCellFactory_Factory(editorProvider, actionsHandlerProvider);
  }

  public static ForChildrenTaxCellFactory newInstance(ForChildrenTaxEditor editor,
      StatementActionsHandler actionsHandler) {
    return new ForChildrenTaxCellFactory(editor, actionsHandler);
  }
}
