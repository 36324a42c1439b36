/*
 * Supplies a BaseStatementEditor by passing a StatementActionsHandler to
 * StatementModule.provideBaseStatementEditor. The handler is taken fresh from its provider on
 * every get call. The constructor and create only store the module and that provider. The static
 * provideBaseStatementEditor runs the same module call when a handler is already in hand, and a
 * null editor from the module is turned into a NullPointerException.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler;
import ru.gardetra.sbis.statement_documents.presentation.editors.BaseStatementEditor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class StatementModule_ProvideBaseStatementEditorFactory implements Factory<BaseStatementEditor> {
  private final StatementModule module;

  private final Provider<StatementActionsHandler> actionsHandlerProvider;

  public StatementModule_ProvideBaseStatementEditorFactory(StatementModule module,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    this.module = module;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public BaseStatementEditor get() {
    // No editor is stored here, so each call reaches the module again with whatever handler the
    // provider returns at that moment.
    return provideBaseStatementEditor(module, actionsHandlerProvider.get());
  }

  public static StatementModule_ProvideBaseStatementEditorFactory create(StatementModule module,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    return new StatementModule_ProvideBaseStatementEditorFactory(module, actionsHandlerProvider);
  }

  public static BaseStatementEditor provideBaseStatementEditor(StatementModule instance,
      StatementActionsHandler actionsHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseStatementEditor(actionsHandler));
  }
}
