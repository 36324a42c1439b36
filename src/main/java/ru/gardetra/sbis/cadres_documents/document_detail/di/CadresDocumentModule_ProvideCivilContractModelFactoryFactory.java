/*
 * Supplies a CadresDocumentModel.Factory for CivilContract by passing a CivilContractFactory from
 * its provider to CadresDocumentModule. create stores the module and the provider, and get
 * resolves the provider and runs the module method on every call. The static method performs the
 * same step for a caller that already holds a CivilContractFactory.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.CivilContractFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.CivilContract;

/**
 * The scope is only metadata. No value is cached in this class.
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
public final class CadresDocumentModule_ProvideCivilContractModelFactoryFactory implements Factory<CadresDocumentModel.Factory<CivilContract>> {
  private final CadresDocumentModule module;

  // Kept unresolved until get, so no CivilContractFactory is obtained before one is needed.
  private final Provider<CivilContractFactory> civilContractFactoryProvider;

  public CadresDocumentModule_ProvideCivilContractModelFactoryFactory(
      CadresDocumentModule module,
      Provider<CivilContractFactory> civilContractFactoryProvider) {
    this.module = module;
    this.civilContractFactoryProvider = civilContractFactoryProvider;
  }

  @Override
  public CadresDocumentModel.Factory<CivilContract> get() {
    // A fresh module call happens on each invocation. Results are not reused between calls.
    return provideCivilContractModelFactory(module, civilContractFactoryProvider.get());
  }

  public static CadresDocumentModule_ProvideCivilContractModelFactoryFactory create(
      CadresDocumentModule module,
      Provider<CivilContractFactory> civilContractFactoryProvider) {
    return new CadresDocumentModule_ProvideCivilContractModelFactoryFactory(module, civilContractFactoryProvider);
  }

  public static CadresDocumentModel.Factory<CivilContract> provideCivilContractModelFactory(
      CadresDocumentModule instance, CivilContractFactory civilContractFactory) {
    // Throws a NullPointerException when the module returns null, so get's callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCivilContractModelFactory(civilContractFactory));
  }
}
