/*
 * Supplies a CadresDocumentModel.Factory for Dismissal by handing a DismissalFactory from its
 * provider to CadresDocumentModule. create stores the module and the provider. Each get resolves
 * the provider and calls the module method again. The static method runs that construction for a
 * caller that already holds a DismissalFactory.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.DismissalFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Dismissal;

/**
 * The scope is recorded only as metadata. The factory caches nothing.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CadresDocumentModule_ProvideDismissalModelFactoryFactory implements Factory<CadresDocumentModel.Factory<Dismissal>> {
  private final CadresDocumentModule module;

  // Resolved per call to get, never during construction.
  private final Provider<DismissalFactory> dismissalFactoryProvider;

  public CadresDocumentModule_ProvideDismissalModelFactoryFactory(CadresDocumentModule module,
      Provider<DismissalFactory> dismissalFactoryProvider) {
    this.module = module;
    this.dismissalFactoryProvider = dismissalFactoryProvider;
  }

  @Override
  public CadresDocumentModel.Factory<Dismissal> get() {
    // Each call means one module invocation with the DismissalFactory the provider currently
    // returns.
    return provideDismissalModelFactory(module, dismissalFactoryProvider.get());
  }

  public static CadresDocumentModule_ProvideDismissalModelFactoryFactory create(
      CadresDocumentModule module, Provider<DismissalFactory> dismissalFactoryProvider) {
    return new CadresDocumentModule_ProvideDismissalModelFactoryFactory(module, dismissalFactoryProvider);
  }

  public static CadresDocumentModel.Factory<Dismissal> provideDismissalModelFactory(
      CadresDocumentModule instance, DismissalFactory dismissalFactory) {
    // The result passes through a non-null check that throws a NullPointerException if the module
    // returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideDismissalModelFactory(dismissalFactory));
  }
}
