/*
 * Supplies a StatementModel.Factory for ForTreatmentTaxStatement by forwarding to
 * StatementModule.provideForTreatmentTaxModelFactory. The constructor and create store the module
 * with providers for a ForTreatmentTaxEditor and a ForTreatmentTaxCellFactory. get resolves both
 * and invokes the static provideForTreatmentTaxModelFactory, which performs the module call and
 * rejects a null result.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForTreatmentTaxStatement;
import ru.gardetra.sbis.statement_documents.presentation.StatementModel;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForTreatmentTaxEditor;
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ForTreatmentTaxCellFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class StatementModule_ProvideForTreatmentTaxModelFactoryFactory implements Factory<StatementModel.Factory<ForTreatmentTaxStatement>> {
  private final StatementModule module;

  /**
   * Asked for an editor inside get only, so constructing this factory creates no editor.
   */
  private final Provider<ForTreatmentTaxEditor> editorProvider;

  private final Provider<ForTreatmentTaxCellFactory> factoryProvider;

  public StatementModule_ProvideForTreatmentTaxModelFactoryFactory(StatementModule module,
      Provider<ForTreatmentTaxEditor> editorProvider,
      Provider<ForTreatmentTaxCellFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StatementModel.Factory<ForTreatmentTaxStatement> get() {
    // The editor is fetched before the cell factory, and every call reaches the module again
    // because this class keeps no result.
    return provideForTreatmentTaxModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static StatementModule_ProvideForTreatmentTaxModelFactoryFactory create(
      StatementModule module, Provider<ForTreatmentTaxEditor> editorProvider,
      Provider<ForTreatmentTaxCellFactory> factoryProvider) {
    return new StatementModule_ProvideForTreatmentTaxModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  public static StatementModel.Factory<ForTreatmentTaxStatement> provideForTreatmentTaxModelFactory(
      StatementModule instance, ForTreatmentTaxEditor editor, ForTreatmentTaxCellFactory factory) {
    // checkNotNullFromProvides hands back a non-null module result unchanged and throws a
    // NullPointerException for null.
    return Preconditions.checkNotNullFromProvides(instance.provideForTreatmentTaxModelFactory(editor, factory));
  }
}
