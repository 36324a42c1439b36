/*
 * Exposes the module method provideAdditionalAgreementModelFactory as an injectable Factory for
 * CadresDocumentModel.Factory<AdditionalAgreement>. It keeps the module instance itself and a
 * Provider for the AdditionalAgreementFactory argument; get() resolves that provider and passes
 * the value to the module through the static helper. The helper rejects a null result, so the
 * module method must always return an object.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.AdditionalAgreementFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AdditionalAgreement;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class CadresDocumentModule_ProvideAdditionalAgreementModelFactoryFactory implements Factory<CadresDocumentModel.Factory<AdditionalAgreement>> {
  /**
   * Held directly, not behind a Provider, so every get() calls into this same module object.
   */
  private final CadresDocumentModule module;

  private final Provider<AdditionalAgreementFactory> additionalAgreementFactoryProvider;

  public CadresDocumentModule_ProvideAdditionalAgreementModelFactoryFactory(
      CadresDocumentModule module,
      Provider<AdditionalAgreementFactory> additionalAgreementFactoryProvider) {
    this.module = module;
    this.additionalAgreementFactoryProvider = additionalAgreementFactoryProvider;
  }

  @Override
  public CadresDocumentModel.Factory<AdditionalAgreement> get() {
    return provideAdditionalAgreementModelFactory(module, additionalAgreementFactoryProvider.get());
  }

  public static CadresDocumentModule_ProvideAdditionalAgreementModelFactoryFactory create(
      CadresDocumentModule module,
      Provider<AdditionalAgreementFactory> additionalAgreementFactoryProvider) {
    return new CadresDocumentModule_ProvideAdditionalAgreementModelFactoryFactory(module, additionalAgreementFactoryProvider);
  }

  public static CadresDocumentModel.Factory<AdditionalAgreement> provideAdditionalAgreementModelFactory(
      CadresDocumentModule instance, AdditionalAgreementFactory additionalAgreementFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, instead
    // of letting null flow into dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalAgreementModelFactory(additionalAgreementFactory));
  }
}
