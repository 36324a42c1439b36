/*
 * Supplies a StatementModel.Factory for FreeStatement by delegating to
 * StatementModule.provideFreeFormModelFactory. It stores the module with providers for a
 * FreeFormEditor and a FreeFormCellFactory, set by the constructor or create. Each get pulls one
 * editor and one cell factory and passes them to the static provideFreeFormModelFactory, which
 * calls the module and throws when it gets null back.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.domain.entity.statements.FreeStatement;
import ru.gardetra.sbis.statement_documents.presentation.StatementModel;
import ru.gardetra.sbis.statement_documents.presentation.editors.FreeFormEditor;
import ru.gardetra.sbis.statement_documents.presentation.factories.FreeFormCellFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class StatementModule_ProvideFreeFormModelFactoryFactory implements Factory<StatementModel.Factory<FreeStatement>> {
  private final StatementModule module;

  /**
   * Resolved per get call, not when this factory is built.
   */
  private final Provider<FreeFormEditor> editorProvider;

  private final Provider<FreeFormCellFactory> factoryProvider;

  public StatementModule_ProvideFreeFormModelFactoryFactory(StatementModule module,
      Provider<FreeFormEditor> editorProvider, Provider<FreeFormCellFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StatementModel.Factory<FreeStatement> get() {
    // Because arguments are evaluated left to right, the editor provider runs before the cell
    // factory provider, and the result is never cached here.
    return provideFreeFormModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static StatementModule_ProvideFreeFormModelFactoryFactory create(StatementModule module,
      Provider<FreeFormEditor> editorProvider, Provider<FreeFormCellFactory> factoryProvider) {
    return new StatementModule_ProvideFreeFormModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  public static StatementModel.Factory<FreeStatement> provideFreeFormModelFactory(
      StatementModule instance, FreeFormEditor editor, FreeFormCellFactory factory) {
    // A null from the module causes checkNotNullFromProvides to throw a NullPointerException, so
    // the caller always receives a value.
    return Preconditions.checkNotNullFromProvides(instance.provideFreeFormModelFactory(editor, factory));
  }
}
