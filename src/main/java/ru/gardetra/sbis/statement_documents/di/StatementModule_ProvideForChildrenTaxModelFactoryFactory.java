/*
 * Supplies a StatementModel.Factory for ForChildrenTaxStatement through
 * StatementModule.provideForChildrenTaxModelFactory. The stored module is paired with providers
 * for a ForChildrenTaxEditor and a ForChildrenTaxCellFactory. get pulls one of each and passes
 * them to the static provideForChildrenTaxModelFactory, which can also be used directly with
 * existing objects. The module result is checked for null before it is returned.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForChildrenTaxStatement;
import ru.gardetra.sbis.statement_documents.presentation.StatementModel;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForChildrenTaxEditor;
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ForChildrenTaxCellFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class StatementModule_ProvideForChildrenTaxModelFactoryFactory implements Factory<StatementModel.Factory<ForChildrenTaxStatement>> {
  private final StatementModule module;

  /**
   * Read only inside get; the constructor just keeps the reference, so no editor exists until the
   * first call.
   */
  private final Provider<ForChildrenTaxEditor> editorProvider;

  private final Provider<ForChildrenTaxCellFactory> factoryProvider;

  public StatementModule_ProvideForChildrenTaxModelFactoryFactory(StatementModule module,
      Provider<ForChildrenTaxEditor> editorProvider,
      Provider<ForChildrenTaxCellFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StatementModel.Factory<ForChildrenTaxStatement> get() {
    // Each call fetches the editor first and the cell factory second, then asks the module again;
    // the result is not kept here.
    return provideForChildrenTaxModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static StatementModule_ProvideForChildrenTaxModelFactoryFactory create(
      StatementModule module, Provider<ForChildrenTaxEditor> editorProvider,
      Provider<ForChildrenTaxCellFactory> factoryProvider) {
    return new StatementModule_ProvideForChildrenTaxModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  public static StatementModel.Factory<ForChildrenTaxStatement> provideForChildrenTaxModelFactory(
      StatementModule instance, ForChildrenTaxEditor editor, ForChildrenTaxCellFactory factory) {
    // checkNotNullFromProvides returns the module's value as is, or throws a NullPointerException
    // if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideForChildrenTaxModelFactory(editor, factory));
  }
}
