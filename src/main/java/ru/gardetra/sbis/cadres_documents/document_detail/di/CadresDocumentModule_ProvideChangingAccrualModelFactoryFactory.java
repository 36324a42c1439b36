/*
 * Supplies a CadresDocumentModel.Factory typed for ChangingAccrual. It takes a
 * ChangingAccrualFactory from its provider and hands it to CadresDocumentModule, which builds the
 * result. Work is split in two steps: create only stores the module and the provider, and get
 * resolves the provider and calls the module each time. The static method builds the result from a
 * ChangingAccrualFactory the caller already holds.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.ChangingAccrualFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ChangingAccrual;

/**
 * The scope is metadata only. Nothing is cached in this class.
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
public final class CadresDocumentModule_ProvideChangingAccrualModelFactoryFactory implements Factory<CadresDocumentModel.Factory<ChangingAccrual>> {
  private final CadresDocumentModule module;

  // Resolved only inside get, so the ChangingAccrualFactory is not obtained until a model factory
  // is requested.
  private final Provider<ChangingAccrualFactory> changingAccrualFactoryProvider;

  public CadresDocumentModule_ProvideChangingAccrualModelFactoryFactory(
      CadresDocumentModule module,
      Provider<ChangingAccrualFactory> changingAccrualFactoryProvider) {
    this.module = module;
    this.changingAccrualFactoryProvider = changingAccrualFactoryProvider;
  }

  @Override
  public CadresDocumentModel.Factory<ChangingAccrual> get() {
    // Each call makes one fresh module invocation with whatever ChangingAccrualFactory the
    // provider returns at that moment.
    return provideChangingAccrualModelFactory(module, changingAccrualFactoryProvider.get());
  }

  public static CadresDocumentModule_ProvideChangingAccrualModelFactoryFactory create(
      CadresDocumentModule module,
      Provider<ChangingAccrualFactory> changingAccrualFactoryProvider) {
    return new CadresDocumentModule_ProvideChangingAccrualModelFactoryFactory(module, changingAccrualFactoryProvider);
  }

  public static CadresDocumentModel.Factory<ChangingAccrual> provideChangingAccrualModelFactory(
      CadresDocumentModule instance, ChangingAccrualFactory changingAccrualFactory) {
    // A null from the module method makes this throw a NullPointerException, so callers of get
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideChangingAccrualModelFactory(changingAccrualFactory));
  }
}
