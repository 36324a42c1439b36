/*
 * Supplies a StatementModel.Factory for ForMeTaxStatement by calling
 * StatementModule.provideForMeTaxModelFactory with a ForMeTaxEditor and a ForMeTaxCellFactory.
 * Both come from providers held since construction. get resolves the two providers and routes
 * through the static provideForMeTaxModelFactory, which is also callable with ready objects and
 * never returns null.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForMeTaxStatement;
import ru.gardetra.sbis.statement_documents.presentation.StatementModel;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForMeTaxEditor;
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ForMeTaxCellFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class StatementModule_ProvideForMeTaxModelFactoryFactory implements Factory<StatementModel.Factory<ForMeTaxStatement>> {
  private final StatementModule module;

  /**
   * Not touched at construction; get asks it for an editor on every call.
   */
  private final Provider<ForMeTaxEditor> editorProvider;

  private final Provider<ForMeTaxCellFactory> factoryProvider;

  public StatementModule_ProvideForMeTaxModelFactoryFactory(StatementModule module,
      Provider<ForMeTaxEditor> editorProvider, Provider<ForMeTaxCellFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StatementModel.Factory<ForMeTaxStatement> get() {
    // The editor provider is queried first, then the cell factory provider, and the module builds
    // a fresh model factory each time.
    return provideForMeTaxModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static StatementModule_ProvideForMeTaxModelFactoryFactory create(StatementModule module,
      Provider<ForMeTaxEditor> editorProvider, Provider<ForMeTaxCellFactory> factoryProvider) {
    return new StatementModule_ProvideForMeTaxModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  public static StatementModel.Factory<ForMeTaxStatement> provideForMeTaxModelFactory(
      StatementModule instance, ForMeTaxEditor editor, ForMeTaxCellFactory factory) {
    // A module result of null is rejected with a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideForMeTaxModelFactory(editor, factory));
  }
}
