/*
 * Supplies a StatementActionsHandlerImpl directly from
 * StatementModule.provideStatementActionsHandlerImpl, with no other inputs. get() forwards the
 * stored module to the static helper, which calls the module method and checks its result for
 * null.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.statement_documents.presentation.ui.StatementActionsHandlerImpl;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementModule_ProvideStatementActionsHandlerImplFactory implements Factory<StatementActionsHandlerImpl> {
  private final StatementModule module;

  // Keeps only the module, because it is the sole input.
  public StatementModule_ProvideStatementActionsHandlerImplFactory(StatementModule module) {
    this.module = module;
  }

  @Override
  public StatementActionsHandlerImpl get() {
    // Nothing is cached here, so each call runs the module method again.
    return provideStatementActionsHandlerImpl(module);
  }

  public static StatementModule_ProvideStatementActionsHandlerImplFactory create(
      StatementModule module) {
    return new StatementModule_ProvideStatementActionsHandlerImplFactory(module);
  }

  public static StatementActionsHandlerImpl provideStatementActionsHandlerImpl(
      StatementModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStatementActionsHandlerImpl());
  }
}
