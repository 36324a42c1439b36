/*
 * Wraps a RpDocOnlyFactory into a
 * CadresDocumentModel.Factory<AbstractCadresDocument.RpDocumentOnly> via
 * CadresDocumentModule.provideRpDocOnlyModelFactory. The RpDocOnlyFactory is fetched from its
 * provider inside each get() call and passed straight to the module. The static
 * provideRpDocOnlyModelFactory performs the same call when the caller already holds the
 * RpDocOnlyFactory.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.RpDocOnlyFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AbstractCadresDocument;

/**
 * The ScreenScope metadata is not acted on here. The class retains nothing between get() calls.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CadresDocumentModule_ProvideRpDocOnlyModelFactoryFactory implements Factory<CadresDocumentModel.Factory<AbstractCadresDocument.RpDocumentOnly>> {
  private final CadresDocumentModule module;

  // Stored by the constructor and read only when get() runs.
  private final Provider<RpDocOnlyFactory> rpDocOnlyFactoryProvider;

  public CadresDocumentModule_ProvideRpDocOnlyModelFactoryFactory(CadresDocumentModule module,
      Provider<RpDocOnlyFactory> rpDocOnlyFactoryProvider) {
    this.module = module;
    this.rpDocOnlyFactoryProvider = rpDocOnlyFactoryProvider;
  }

  @Override
  public CadresDocumentModel.Factory<AbstractCadresDocument.RpDocumentOnly> get() {
    // The RpDocOnlyFactory is resolved before the module is called, once per request.
    return provideRpDocOnlyModelFactory(module, rpDocOnlyFactoryProvider.get());
  }

  // Equivalent to the constructor, returning a new instance.
  public static CadresDocumentModule_ProvideRpDocOnlyModelFactoryFactory create(
      CadresDocumentModule module, Provider<RpDocOnlyFactory> rpDocOnlyFactoryProvider) {
    return new CadresDocumentModule_ProvideRpDocOnlyModelFactoryFactory(module, rpDocOnlyFactoryProvider);
  }

  public static CadresDocumentModel.Factory<AbstractCadresDocument.RpDocumentOnly> provideRpDocOnlyModelFactory(
      CadresDocumentModule module, RpDocOnlyFactory rpDocOnlyFactory) {
    // A null module result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRpDocOnlyModelFactory(rpDocOnlyFactory));
  }
}
