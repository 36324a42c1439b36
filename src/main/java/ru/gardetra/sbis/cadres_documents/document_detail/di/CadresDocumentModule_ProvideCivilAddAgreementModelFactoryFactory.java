/*
 * Supplies a CadresDocumentModel.Factory for CivilAddAgreement. It wraps a
 * CivilAddAgreementFactory, taken from its provider, through CadresDocumentModule. A component
 * calls create once to pair the module with the provider, then calls get as often as needed. Every
 * get resolves the provider and invokes the module method. The static method lets the same
 * construction run directly from an existing CivilAddAgreementFactory.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.CivilAddAgreementFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.CivilAddAgreement;

/**
 * The scope is carried only as metadata. This factory holds no built value between calls.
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
public final class CadresDocumentModule_ProvideCivilAddAgreementModelFactoryFactory implements Factory<CadresDocumentModel.Factory<CivilAddAgreement>> {
  private final CadresDocumentModule module;

  // Resolved per get call, not at construction time.
  private final Provider<CivilAddAgreementFactory> civilAddAgreementFactoryProvider;

  public CadresDocumentModule_ProvideCivilAddAgreementModelFactoryFactory(
      CadresDocumentModule module,
      Provider<CivilAddAgreementFactory> civilAddAgreementFactoryProvider) {
    this.module = module;
    this.civilAddAgreementFactoryProvider = civilAddAgreementFactoryProvider;
  }

  @Override
  public CadresDocumentModel.Factory<CivilAddAgreement> get() {
    // Two calls lead to two module invocations and may yield two distinct model factories.
    return provideCivilAddAgreementModelFactory(module, civilAddAgreementFactoryProvider.get());
  }

  public static CadresDocumentModule_ProvideCivilAddAgreementModelFactoryFactory create(
      CadresDocumentModule module,
      Provider<CivilAddAgreementFactory> civilAddAgreementFactoryProvider) {
    return new CadresDocumentModule_ProvideCivilAddAgreementModelFactoryFactory(module, civilAddAgreementFactoryProvider);
  }

  public static CadresDocumentModel.Factory<CivilAddAgreement> provideCivilAddAgreementModelFactory(
      CadresDocumentModule instance, CivilAddAgreementFactory civilAddAgreementFactory) {
    // A null return from the module is turned into a NullPointerException here instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCivilAddAgreementModelFactory(civilAddAgreementFactory));
  }
}
