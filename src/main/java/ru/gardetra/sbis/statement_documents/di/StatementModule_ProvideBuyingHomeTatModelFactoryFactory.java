/*
 * Supplies a StatementModel.Factory for BuyingHomeTaxStatement through
 * StatementModule.provideBuyingHomeTatModelFactory. The instance keeps the module plus providers
 * for a BuyingHomeTaxEditor and a BuyingHomeTaxCellFactory. get resolves both providers and
 * forwards them with the module to the static provideBuyingHomeTatModelFactory. That method can
 * also be called directly with ready objects, and it throws instead of returning null.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.domain.entity.statements.BuyingHomeTaxStatement;
import ru.gardetra.sbis.statement_documents.presentation.StatementModel;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.BuyingHomeTaxEditor;
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.BuyingHomeTaxCellFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class StatementModule_ProvideBuyingHomeTatModelFactoryFactory implements Factory<StatementModel.Factory<BuyingHomeTaxStatement>> {
  private final StatementModule module;

  /**
   * Queried on every get call, so whether the editor is shared or new depends on how this provider
   * was built.
   */
  private final Provider<BuyingHomeTaxEditor> editorProvider;

  private final Provider<BuyingHomeTaxCellFactory> factoryProvider;

  public StatementModule_ProvideBuyingHomeTatModelFactoryFactory(StatementModule module,
      Provider<BuyingHomeTaxEditor> editorProvider,
      Provider<BuyingHomeTaxCellFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StatementModel.Factory<BuyingHomeTaxStatement> get() {
    // The editor is obtained before the cell factory, and the model factory is rebuilt on every
    // call rather than cached in this class.
    return provideBuyingHomeTatModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static StatementModule_ProvideBuyingHomeTatModelFactoryFactory create(
      StatementModule module, Provider<BuyingHomeTaxEditor> editorProvider,
      Provider<BuyingHomeTaxCellFactory> factoryProvider) {
    return new StatementModule_ProvideBuyingHomeTatModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  public static StatementModel.Factory<BuyingHomeTaxStatement> provideBuyingHomeTatModelFactory(
      StatementModule instance, BuyingHomeTaxEditor editor, BuyingHomeTaxCellFactory factory) {
    // checkNotNullFromProvides passes a non-null value through unchanged and throws a
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBuyingHomeTatModelFactory(editor, factory));
  }
}
