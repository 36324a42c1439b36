/*
 * Supplies the screen-scoped model factory for CadresOther documents by passing a
 * CadresOtherFactory to the module's provideCadresOtherModelFactory method. get() resolves the
 * CadresOtherFactory provider first, then calls the static provide method, which rejects a null
 * result.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.CadresOtherFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.CadresOther;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class CadresDocumentModule_ProvideCadresOtherModelFactoryFactory implements Factory<CadresDocumentModel.Factory<CadresOther>> {
  private final CadresDocumentModule module;

  private final Provider<CadresOtherFactory> cadresOtherFactoryProvider;

  public CadresDocumentModule_ProvideCadresOtherModelFactoryFactory(CadresDocumentModule module,
      Provider<CadresOtherFactory> cadresOtherFactoryProvider) {
    this.module = module;
    this.cadresOtherFactoryProvider = cadresOtherFactoryProvider;
  }

  @Override
  public CadresDocumentModel.Factory<CadresOther> get() {
    // Calls cadresOtherFactoryProvider.get() eagerly on every call rather than through a Lazy, so
    // each request here triggers a fresh request to that provider.
    return provideCadresOtherModelFactory(module, cadresOtherFactoryProvider.get());
  }

  public static CadresDocumentModule_ProvideCadresOtherModelFactoryFactory create(
      CadresDocumentModule module, Provider<CadresOtherFactory> cadresOtherFactoryProvider) {
    // Only forwards to the constructor; no provider is invoked.
    return new CadresDocumentModule_ProvideCadresOtherModelFactoryFactory(module, cadresOtherFactoryProvider);
  }

  public static CadresDocumentModel.Factory<CadresOther> provideCadresOtherModelFactory(
      CadresDocumentModule instance, CadresOtherFactory cadresOtherFactory) {
    // Throws NullPointerException if the module returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideCadresOtherModelFactory(cadresOtherFactory));
  }
}
