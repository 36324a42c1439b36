/*
 * Supplies a StatementModel.Factory for ProfDeductionTaxStatement, built from a
 * ProfDeductionTaxEditor and a ProfDeductionTaxCellFactory, by delegating to
 * StatementModule.provideProfDeductionTaxModelFactory. create() and the constructor only store the
 * module and providers. get() resolves both providers, editor first, and passes them through the
 * static helper, which calls the module method and checks the result for null.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.domain.entity.statements.ProfDeductionTaxStatement;
import ru.gardetra.sbis.statement_documents.presentation.StatementModel;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ProfDeductionTaxEditor;
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ProfDeductionTaxCellFactory;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementModule_ProvideProfDeductionTaxModelFactoryFactory implements Factory<StatementModel.Factory<ProfDeductionTaxStatement>> {
  private final StatementModule module;

  // Supplies the editor argument and is resolved again on every get() call.
  private final Provider<ProfDeductionTaxEditor> editorProvider;

  // Supplies the cell factory argument and is resolved after the editor on every get() call.
  private final Provider<ProfDeductionTaxCellFactory> factoryProvider;

  public StatementModule_ProvideProfDeductionTaxModelFactoryFactory(StatementModule module,
      Provider<ProfDeductionTaxEditor> editorProvider,
      Provider<ProfDeductionTaxCellFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StatementModel.Factory<ProfDeductionTaxStatement> get() {
    return provideProfDeductionTaxModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  // Equivalent to calling the constructor with the same three arguments. No provider is resolved
  // yet.
  public static StatementModule_ProvideProfDeductionTaxModelFactoryFactory create(
      StatementModule module, Provider<ProfDeductionTaxEditor> editorProvider,
      Provider<ProfDeductionTaxCellFactory> factoryProvider) {
    return new StatementModule_ProvideProfDeductionTaxModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  public static StatementModel.Factory<ProfDeductionTaxStatement> provideProfDeductionTaxModelFactory(
      StatementModule instance, ProfDeductionTaxEditor editor, ProfDeductionTaxCellFactory factory) {
    // A null from the module method becomes a NullPointerException, so the returned factory is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfDeductionTaxModelFactory(editor, factory));
  }
}
