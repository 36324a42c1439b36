/*
 * Supplies a StatementsComponentFactory by calling StatementModule.provideStatementComponent with
 * lazy handles instead of ready objects. get() wraps the repository provider and the
 * actions-handler provider in DoubleCheck.lazy. As a result, neither a StatementRepository nor a
 * StatementActionsHandlerImpl is created while the component factory is built. Each is created on
 * the first Lazy.get() and reused after that. The static helper then calls the module method and
 * rejects a null result.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.data.StatementRepository;
import ru.gardetra.sbis.statement_documents.edo_config.StatementsComponentFactory;
import ru.gardetra.sbis.statement_documents.presentation.ui.StatementActionsHandlerImpl;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementModule_ProvideStatementComponentFactory implements Factory<StatementsComponentFactory> {
  private final StatementModule module;

  private final Provider<StatementRepository> repositoryProvider;

  private final Provider<StatementActionsHandlerImpl> actionsProvider;

  public StatementModule_ProvideStatementComponentFactory(StatementModule module,
      Provider<StatementRepository> repositoryProvider,
      Provider<StatementActionsHandlerImpl> actionsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.actionsProvider = actionsProvider;
  }

  @Override
  public StatementsComponentFactory get() {
    // A fresh pair of Lazy wrappers is made on every get(), so memoisation holds only per returned
    // component factory. Two get() calls give two wrappers that each resolve their provider
    // separately.
    return provideStatementComponent(module, DoubleCheck.lazy(repositoryProvider), DoubleCheck.lazy(actionsProvider));
  }

  public static StatementModule_ProvideStatementComponentFactory create(StatementModule module,
      Provider<StatementRepository> repositoryProvider,
      Provider<StatementActionsHandlerImpl> actionsProvider) {
    return new StatementModule_ProvideStatementComponentFactory(module, repositoryProvider, actionsProvider);
  }

  public static StatementsComponentFactory provideStatementComponent(StatementModule instance,
      Lazy<StatementRepository> repositoryProvider,
      Lazy<StatementActionsHandlerImpl> actionsProvider) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStatementComponent(repositoryProvider, actionsProvider));
  }
}
