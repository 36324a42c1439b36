/*
 * Supplies a StatementModel.Factory for ReceiveDocumentsStatement by delegating to
 * StatementModule.provideReceiveDocumentsModelFactory with a ReceiveDocumentsEditor and a
 * ReceiveDocumentsCellFactory. The dependencies arrive as providers and are resolved only inside
 * get(), once each per call. They are then passed with the stored module to the static helper,
 * which calls the module method and throws if it returns null.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.domain.entity.statements.ReceiveDocumentsStatement;
import ru.gardetra.sbis.statement_documents.presentation.StatementModel;
import ru.gardetra.sbis.statement_documents.presentation.editors.ReceiveDocumentsEditor;
import ru.gardetra.sbis.statement_documents.presentation.factories.ReceiveDocumentsCellFactory;

/**
 * Only records the screen scope name, and this class caches nothing. Each get() can therefore
 * yield a different factory if the module method builds a new one.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementModule_ProvideReceiveDocumentsModelFactoryFactory implements Factory<StatementModel.Factory<ReceiveDocumentsStatement>> {
  private final StatementModule module;

  private final Provider<ReceiveDocumentsEditor> editorProvider;

  private final Provider<ReceiveDocumentsCellFactory> factoryProvider;

  public StatementModule_ProvideReceiveDocumentsModelFactoryFactory(StatementModule module,
      Provider<ReceiveDocumentsEditor> editorProvider,
      Provider<ReceiveDocumentsCellFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StatementModel.Factory<ReceiveDocumentsStatement> get() {
    // The editor is resolved first and the cell factory second, following Java's left-to-right
    // argument evaluation.
    return provideReceiveDocumentsModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static StatementModule_ProvideReceiveDocumentsModelFactoryFactory create(
      StatementModule module, Provider<ReceiveDocumentsEditor> editorProvider,
      Provider<ReceiveDocumentsCellFactory> factoryProvider) {
    return new StatementModule_ProvideReceiveDocumentsModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  public static StatementModel.Factory<ReceiveDocumentsStatement> provideReceiveDocumentsModelFactory(
      StatementModule instance, ReceiveDocumentsEditor editor,
      ReceiveDocumentsCellFactory factory) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReceiveDocumentsModelFactory(editor, factory));
  }
}
