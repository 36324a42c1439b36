/*
 * Supplies a StatementModel.Factory for MaterialStatement by delegating to
 * StatementModule.provideMaterialModelFactory. Each get() takes a MaterialEditor and a
 * MaterialCellFactory from their providers. It passes them, with the stored module, to the static
 * provideMaterialModelFactory, which calls the module method and rejects a null result.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.domain.entity.statements.MaterialStatement;
import ru.gardetra.sbis.statement_documents.presentation.StatementModel;
import ru.gardetra.sbis.statement_documents.presentation.editors.MaterialEditor;
import ru.gardetra.sbis.statement_documents.presentation.factories.MaterialCellFactory;

/**
 * The scope annotation only records the screen scope name for the binding. This class keeps no
 * instance between get() calls.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementModule_ProvideMaterialModelFactoryFactory implements Factory<StatementModel.Factory<MaterialStatement>> {
  private final StatementModule module;

  private final Provider<MaterialEditor> editorProvider;

  private final Provider<MaterialCellFactory> factoryProvider;

  public StatementModule_ProvideMaterialModelFactoryFactory(StatementModule module,
      Provider<MaterialEditor> editorProvider, Provider<MaterialCellFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StatementModel.Factory<MaterialStatement> get() {
    // Java evaluates arguments left to right, so the editor is obtained before the cell factory.
    // Every call asks both providers again.
    return provideMaterialModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static StatementModule_ProvideMaterialModelFactoryFactory create(StatementModule module,
      Provider<MaterialEditor> editorProvider, Provider<MaterialCellFactory> factoryProvider) {
    return new StatementModule_ProvideMaterialModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  public static StatementModel.Factory<MaterialStatement> provideMaterialModelFactory(
      StatementModule instance, MaterialEditor editor, MaterialCellFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideMaterialModelFactory(editor, factory));
  }
}
