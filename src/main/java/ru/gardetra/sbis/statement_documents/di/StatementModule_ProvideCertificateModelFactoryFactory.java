/*
 * Supplies a StatementModel.Factory for CertificateStatement by calling
 * StatementModule.provideCertificateModelFactory with a CertificateEditor and a
 * CertificateCellFactory. Both come from providers stored at construction, either directly or
 * through create. get resolves them and routes through the static provideCertificateModelFactory,
 * which is also usable without providers. A null from the module ends in a NullPointerException
 * instead of reaching the caller.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.domain.entity.statements.CertificateStatement;
import ru.gardetra.sbis.statement_documents.presentation.StatementModel;
import ru.gardetra.sbis.statement_documents.presentation.editors.CertificateEditor;
import ru.gardetra.sbis.statement_documents.presentation.factories.CertificateCellFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class StatementModule_ProvideCertificateModelFactoryFactory implements Factory<StatementModel.Factory<CertificateStatement>> {
  private final StatementModule module;

  /**
   * Resolved once per get call, never at construction, so building this factory does not yet
   * create an editor.
   */
  private final Provider<CertificateEditor> editorProvider;

  private final Provider<CertificateCellFactory> factoryProvider;

  public StatementModule_ProvideCertificateModelFactoryFactory(StatementModule module,
      Provider<CertificateEditor> editorProvider, Provider<CertificateCellFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StatementModel.Factory<CertificateStatement> get() {
    // Argument order fixes the sequence: the editor provider runs first, then the cell factory
    // provider, then the module method.
    return provideCertificateModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static StatementModule_ProvideCertificateModelFactoryFactory create(
      StatementModule module, Provider<CertificateEditor> editorProvider,
      Provider<CertificateCellFactory> factoryProvider) {
    return new StatementModule_ProvideCertificateModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  public static StatementModel.Factory<CertificateStatement> provideCertificateModelFactory(
      StatementModule instance, CertificateEditor editor, CertificateCellFactory factory) {
    // The module's result is checked for null here, so a module that returns null fails at this
    // point with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCertificateModelFactory(editor, factory));
  }
}
