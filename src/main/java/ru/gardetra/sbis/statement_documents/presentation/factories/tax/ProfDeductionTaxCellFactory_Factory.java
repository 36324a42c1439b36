/*
 * Supplies ProfDeductionTaxCellFactory instances by resolving a ProfDeductionTaxEditor and a
 * StatementActionsHandler from stored providers on each get and handing them to the constructor
 * through newInstance. It follows the same two-provider pattern, ScreenScope metadata and create
 * and newInstance helpers as the other tax cell factories in this package.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories.tax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ProfDeductionTaxEditor;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfDeductionTaxCellFactory_Factory implements Factory<ProfDeductionTaxCellFactory> {
  // Both provider fields are final and set once in the constructor, so a given factory always
  // resolves from the same pair of providers.
  private final Provider<ProfDeductionTaxEditor> editorProvider;

  private final Provider<StatementActionsHandler> actionsHandlerProvider;

  public ProfDeductionTaxCellFactory_Factory(Provider<ProfDeductionTaxEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public ProfDeductionTaxCellFactory get() {
    // No caching happens here, so two calls give two distinct ProfDeductionTaxCellFactory objects.
    return newInstance(editorProvider.get(), actionsHandlerProvider.get());
  }

  public static ProfDeductionTaxCellFactory_Factory create(
      Provider<ProfDeductionTaxEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    return new ProfDeductionTaxCellFactory_Factory(editorProvider, actionsHandlerProvider);
  }

  public static ProfDeductionTaxCellFactory newInstance(ProfDeductionTaxEditor editor,
      StatementActionsHandler actionsHandler) {
    return new ProfDeductionTaxCellFactory(editor, actionsHandler);
  }
}
