/*
 * Binds the ApplyButtonController interface for the statement screen. get() resolves a
 * BaseStatementDocumentFactory and an ApplyButtonControllerImpl and gives both to the companion's
 * provideApplyButtonController, whose non-null result is returned. How the two inputs are combined
 * into the returned controller is decided in that module method.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ApplyButtonController;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.BaseStatementDocumentFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ApplyButtonControllerImpl;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PresentationModule_Companion_ProvideApplyButtonControllerFactory implements Factory<ApplyButtonController> {
  private final Provider<BaseStatementDocumentFactory> factoryProvider;

  /**
   * The implementation comes through its own provider, so it and its dependencies are resolved on
   * each get(), before the module method decides what to return.
   */
  private final Provider<ApplyButtonControllerImpl> implProvider;

  public PresentationModule_Companion_ProvideApplyButtonControllerFactory(
      Provider<BaseStatementDocumentFactory> factoryProvider,
      Provider<ApplyButtonControllerImpl> implProvider) {
    this.factoryProvider = factoryProvider;
    this.implProvider = implProvider;
  }

  @Override
  public ApplyButtonController get() {
    // The document factory is obtained before the implementation, following Java's left-to-right
    // argument evaluation.
    return provideApplyButtonController(factoryProvider.get(), implProvider.get());
  }

  public static PresentationModule_Companion_ProvideApplyButtonControllerFactory create(
      Provider<BaseStatementDocumentFactory> factoryProvider,
      Provider<ApplyButtonControllerImpl> implProvider) {
    return new PresentationModule_Companion_ProvideApplyButtonControllerFactory(factoryProvider, implProvider);
  }

  public static ApplyButtonController provideApplyButtonController(
      BaseStatementDocumentFactory factory, ApplyButtonControllerImpl impl) {
    // Rejects a null return with NullPointerException, so injection sites of ApplyButtonController
    // always receive an object.
    return Preconditions.checkNotNullFromProvides(PresentationModule.Companion.provideApplyButtonController(factory, impl));
  }
}
