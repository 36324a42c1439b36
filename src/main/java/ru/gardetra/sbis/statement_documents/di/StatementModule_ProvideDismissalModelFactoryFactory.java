/*
 * Supplies a StatementModel.Factory for DismissalStatement by forwarding to
 * StatementModule.provideDismissalModelFactory. It holds the module and providers for a
 * DismissalEditor and a DismissalCellFactory, all set through the constructor or create. Every get
 * call resolves both providers and hands the results to the static provideDismissalModelFactory,
 * which invokes the module and refuses a null result.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.domain.entity.statements.DismissalStatement;
import ru.gardetra.sbis.statement_documents.presentation.StatementModel;
import ru.gardetra.sbis.statement_documents.presentation.editors.DismissalEditor;
import ru.gardetra.sbis.statement_documents.presentation.factories.DismissalCellFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class StatementModule_ProvideDismissalModelFactoryFactory implements Factory<StatementModel.Factory<DismissalStatement>> {
  private final StatementModule module;

  /**
   * Queried lazily inside get, so a failure in creating the editor shows up on the first get call
   * rather than at construction.
   */
  private final Provider<DismissalEditor> editorProvider;

  private final Provider<DismissalCellFactory> factoryProvider;

  public StatementModule_ProvideDismissalModelFactoryFactory(StatementModule module,
      Provider<DismissalEditor> editorProvider, Provider<DismissalCellFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StatementModel.Factory<DismissalStatement> get() {
    // The editor is resolved before the cell factory, and a new call to the module is made every
    // time.
    return provideDismissalModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static StatementModule_ProvideDismissalModelFactoryFactory create(StatementModule module,
      Provider<DismissalEditor> editorProvider, Provider<DismissalCellFactory> factoryProvider) {
    return new StatementModule_ProvideDismissalModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  public static StatementModel.Factory<DismissalStatement> provideDismissalModelFactory(
      StatementModule instance, DismissalEditor editor, DismissalCellFactory factory) {
    // A null return from the module becomes a NullPointerException thrown by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideDismissalModelFactory(editor, factory));
  }
}
