/*
 * Supplies a StatementModel.Factory for ArbitraryStatement by handing the work to
 * StatementModule.provideArbitraryModelFactory. The constructor, or create, stores the module and
 * two Dagger providers. Each get call pulls an ArbitraryEditor and an ArbitraryCellFactory from
 * those providers. It then passes both to the static provideArbitraryModelFactory, which calls the
 * module and rejects a null result.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.domain.entity.statements.ArbitraryStatement;
import ru.gardetra.sbis.statement_documents.presentation.StatementModel;
import ru.gardetra.sbis.statement_documents.presentation.editors.ArbitraryEditor;
import ru.gardetra.sbis.statement_documents.presentation.factories.ArbitraryCellFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class StatementModule_ProvideArbitraryModelFactoryFactory implements Factory<StatementModel.Factory<ArbitraryStatement>> {
  /**
   * Module whose provide method builds the result; the same instance is used by every get call.
   */
  private final StatementModule module;

  private final Provider<ArbitraryEditor> editorProvider;

  private final Provider<ArbitraryCellFactory> factoryProvider;

  public StatementModule_ProvideArbitraryModelFactoryFactory(StatementModule module,
      Provider<ArbitraryEditor> editorProvider, Provider<ArbitraryCellFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StatementModel.Factory<ArbitraryStatement> get() {
    // Java evaluates arguments left to right, so the editor provider is queried before the cell
    // factory provider, once each per call, and nothing is kept between calls.
    return provideArbitraryModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static StatementModule_ProvideArbitraryModelFactoryFactory create(StatementModule module,
      Provider<ArbitraryEditor> editorProvider, Provider<ArbitraryCellFactory> factoryProvider) {
    return new StatementModule_ProvideArbitraryModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  public static StatementModel.Factory<ArbitraryStatement> provideArbitraryModelFactory(
      StatementModule instance, ArbitraryEditor editor, ArbitraryCellFactory factory) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers never receive a null model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideArbitraryModelFactory(editor, factory));
  }
}
