/*
 * Supplies ForChildrenTaxEditor objects through Dagger's Factory interface. Unlike the other tax
 * editor factories here, it also carries a StatementActionsHandler. Three Providers are held from
 * construction, and get() resolves each one and hands the results to newInstance. The argument
 * order there (resource provider, actions handler, base editor) must match the editor's
 * constructor.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors.tax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler;
import ru.gardetra.sbis.statement_documents.presentation.editors.BaseStatementEditor;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForChildrenTaxEditor_Factory implements Factory<ForChildrenTaxEditor> {
  private final Provider<ResourceProvider> resourceProvider;

  // Extra dependency for this editor only. The handler obtained here is passed straight through to
  // the constructor.
  private final Provider<StatementActionsHandler> actionsHandlerProvider;

  private final Provider<BaseStatementEditor> baseEditorProvider;

  public ForChildrenTaxEditor_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider,
      Provider<BaseStatementEditor> baseEditorProvider) {
    this.resourceProvider = resourceProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
    this.baseEditorProvider = baseEditorProvider;
  }

  @Override
  public ForChildrenTaxEditor get() {
    // Each call queries all three Providers in argument order. If a Provider yields a fresh object
    // per call, every editor gets its own handler and base editor.
    return newInstance(resourceProvider.get(), actionsHandlerProvider.get(), baseEditorProvider.get());
  }

  public static ForChildrenTaxEditor_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider,
      Provider<BaseStatementEditor> baseEditorProvider) {
    return new ForChildrenTaxEditor_Factory(resourceProvider, actionsHandlerProvider, baseEditorProvider);
  }

  public static ForChildrenTaxEditor newInstance(ResourceProvider resourceProvider,
      StatementActionsHandler actionsHandler, BaseStatementEditor baseEditor) {
    return new ForChildrenTaxEditor(resourceProvider, actionsHandler, baseEditor);
  }
}
