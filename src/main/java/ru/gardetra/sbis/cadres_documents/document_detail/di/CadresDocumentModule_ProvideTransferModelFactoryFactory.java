/*
 * Supplies the CadresDocumentModel.Factory<Transfer> binding to Dagger. get() pulls a
 * TransferFactory from its provider and hands it, with the stored module, to the module's
 * provideTransferModelFactory method. The static create and provideTransferModelFactory methods
 * let a component build this factory, or call the module directly with an argument it already
 * holds.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.TransferFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Transfer;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class CadresDocumentModule_ProvideTransferModelFactoryFactory implements Factory<CadresDocumentModel.Factory<Transfer>> {
  private final CadresDocumentModule module;

  private final Provider<TransferFactory> transferFactoryProvider;

  public CadresDocumentModule_ProvideTransferModelFactoryFactory(CadresDocumentModule module,
      Provider<TransferFactory> transferFactoryProvider) {
    this.module = module;
    this.transferFactoryProvider = transferFactoryProvider;
  }

  @Override
  public CadresDocumentModel.Factory<Transfer> get() {
    // Each call resolves a TransferFactory from the provider and invokes the module again. No
    // result is cached in this class, so any sharing of instances depends on how the provider and
    // this factory are wrapped.
    return provideTransferModelFactory(module, transferFactoryProvider.get());
  }

  public static CadresDocumentModule_ProvideTransferModelFactoryFactory create(
      CadresDocumentModule module, Provider<TransferFactory> transferFactoryProvider) {
    return new CadresDocumentModule_ProvideTransferModelFactoryFactory(module, transferFactoryProvider);
  }

  public static CadresDocumentModel.Factory<Transfer> provideTransferModelFactory(
      CadresDocumentModule instance, TransferFactory transferFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferModelFactory(transferFactory));
  }
}
