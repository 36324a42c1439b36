/*
 * Supplies a StatementModel.Factory for ForEducationTaxStatement by delegating to
 * StatementModule.provideForEducationTaxModelFactory. Construction, directly or via create, only
 * records the module and providers for a ForEducationTaxEditor and a ForEducationTaxCellFactory.
 * Each get resolves those two providers and calls the static provideForEducationTaxModelFactory,
 * which performs the module call and throws when the module yields null.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForEducationTaxStatement;
import ru.gardetra.sbis.statement_documents.presentation.StatementModel;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForEducationTaxEditor;
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ForEducationTaxCellFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class StatementModule_ProvideForEducationTaxModelFactoryFactory implements Factory<StatementModel.Factory<ForEducationTaxStatement>> {
  private final StatementModule module;

  /**
   * Consulted once per get call, so the editor passed on depends on this provider's own reuse
   * behaviour, not on this class.
   */
  private final Provider<ForEducationTaxEditor> editorProvider;

  private final Provider<ForEducationTaxCellFactory> factoryProvider;

  public StatementModule_ProvideForEducationTaxModelFactoryFactory(StatementModule module,
      Provider<ForEducationTaxEditor> editorProvider,
      Provider<ForEducationTaxCellFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StatementModel.Factory<ForEducationTaxStatement> get() {
    // Left-to-right evaluation fetches the editor before the cell factory, and no returned model
    // factory is cached between calls.
    return provideForEducationTaxModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static StatementModule_ProvideForEducationTaxModelFactoryFactory create(
      StatementModule module, Provider<ForEducationTaxEditor> editorProvider,
      Provider<ForEducationTaxCellFactory> factoryProvider) {
    return new StatementModule_ProvideForEducationTaxModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  public static StatementModel.Factory<ForEducationTaxStatement> provideForEducationTaxModelFactory(
      StatementModule instance, ForEducationTaxEditor editor, ForEducationTaxCellFactory factory) {
    // Guarding with checkNotNullFromProvides means a null from the module fails here with a
    // NullPointerException instead of spreading.
    return Preconditions.checkNotNullFromProvides(instance.provideForEducationTaxModelFactory(editor, factory));
  }
}
