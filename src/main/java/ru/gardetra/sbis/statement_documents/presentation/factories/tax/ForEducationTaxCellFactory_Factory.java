/*
 * Produces ForEducationTaxCellFactory objects from two providers, one for the
 * ForEducationTaxEditor and one for the StatementActionsHandler. The injector obtains this factory
 * through create, and each get then resolves both providers and routes the results through
 * newInstance, which can also be called directly when the dependencies are already at hand.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories.tax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForEducationTaxEditor;

/**
 * The ScreenScope name is only recorded as metadata; nothing in this class keeps an instance
 * between calls.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForEducationTaxCellFactory_Factory implements Factory<ForEducationTaxCellFactory> {
  private final Provider<ForEducationTaxEditor> editorProvider;

  private final Provider<StatementActionsHandler> actionsHandlerProvider;

  public ForEducationTaxCellFactory_Factory(Provider<ForEducationTaxEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public ForEducationTaxCellFactory get() {
    return newInstance(editorProvider.get(), actionsHandlerProvider.get());
  }

  public static ForEducationTaxCellFactory_Factory create(
      Provider<ForEducationTaxEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    return new ForEducationTaxCellFactory_Factory(editorProvider, actionsHandlerProvider);
  }

  // Passes the arguments straight to the constructor without checks, so a null editor or handler
  // reaches ForEducationTaxCellFactory unchanged.
  public static ForEducationTaxCellFactory newInstance(ForEducationTaxEditor editor,
      StatementActionsHandler actionsHandler) {
    return new ForEducationTaxCellFactory(editor, actionsHandler);
  }
}
