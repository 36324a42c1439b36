/*
 * Supplies the StatementActionsHandler interface by passing a StatementActionsHandlerImpl to
 * StatementModule.provideStatementActionsHandler. The impl is resolved from implProvider on each
 * get(). The static helper calls the module method and throws on a null result.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler;
import ru.gardetra.sbis.statement_documents.presentation.ui.StatementActionsHandlerImpl;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementModule_ProvideStatementActionsHandlerFactory implements Factory<StatementActionsHandler> {
  private final StatementModule module;

  // Resolved once per get() call. Whether repeated calls yield the same impl depends on this
  // provider.
  private final Provider<StatementActionsHandlerImpl> implProvider;

  public StatementModule_ProvideStatementActionsHandlerFactory(StatementModule module,
      Provider<StatementActionsHandlerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public StatementActionsHandler get() {
    // The module receives the resolved impl, not its provider, so it cannot defer creating it.
    return provideStatementActionsHandler(module, implProvider.get());
  }

  public static StatementModule_ProvideStatementActionsHandlerFactory create(StatementModule module,
      Provider<StatementActionsHandlerImpl> implProvider) {
    return new StatementModule_ProvideStatementActionsHandlerFactory(module, implProvider);
  }

  public static StatementActionsHandler provideStatementActionsHandler(StatementModule instance,
      StatementActionsHandlerImpl impl) {
    // A null from the module method surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStatementActionsHandler(impl));
  }
}
