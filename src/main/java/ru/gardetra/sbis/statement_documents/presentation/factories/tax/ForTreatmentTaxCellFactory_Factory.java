/*
 * Builds ForTreatmentTaxCellFactory objects for injection: the two stored providers yield a
 * ForTreatmentTaxEditor and a StatementActionsHandler, which get passes through newInstance to the
 * constructor. create is the entry point that pairs a new factory with its providers, and no
 * method keeps state beyond the two final provider fields.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories.tax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForTreatmentTaxEditor;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForTreatmentTaxCellFactory_Factory implements Factory<ForTreatmentTaxCellFactory> {
  private final Provider<ForTreatmentTaxEditor> editorProvider;

  private final Provider<StatementActionsHandler> actionsHandlerProvider;

  public ForTreatmentTaxCellFactory_Factory(Provider<ForTreatmentTaxEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public ForTreatmentTaxCellFactory get() {
    // The editor provider is called before the handler provider; if either throws, nothing is
    // constructed and the exception reaches the caller.
    return newInstance(editorProvider.get(), actionsHandlerProvider.get());
  }

  public static ForTreatmentTaxCellFactory_Factory create(
      Provider<ForTreatmentTaxEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    return new ForTreatmentTaxCellFactory_Factory(editorProvider, actionsHandlerProvider);
  }

  public static ForTreatmentTaxCellFactory newInstance(ForTreatmentTaxEditor editor,
      StatementActionsHandler actionsHandler) {
    return new ForTreatmentTaxCellFactory(editor, actionsHandler);
  }
}
