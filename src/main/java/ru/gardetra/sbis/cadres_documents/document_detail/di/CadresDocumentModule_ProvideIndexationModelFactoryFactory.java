/*
 * Turns an IndexationFactory into a CadresDocumentModel.Factory<Indexation> by passing it to
 * CadresDocumentModule.provideIndexationModelFactory. The IndexationFactory comes from the
 * provider given at construction. That provider is read only inside get(), so each request first
 * resolves an IndexationFactory and then asks the module to wrap it.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.IndexationFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Indexation;

/**
 * Nothing is cached here despite the ScreenScope metadata, so two get() calls produce two calls
 * into the module.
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
public final class CadresDocumentModule_ProvideIndexationModelFactoryFactory implements Factory<CadresDocumentModel.Factory<Indexation>> {
  private final CadresDocumentModule module;

  // Stored unread by the constructor. Its get() is called once per request for a model factory.
  private final Provider<IndexationFactory> indexationFactoryProvider;

  public CadresDocumentModule_ProvideIndexationModelFactoryFactory(CadresDocumentModule module,
      Provider<IndexationFactory> indexationFactoryProvider) {
    this.module = module;
    this.indexationFactoryProvider = indexationFactoryProvider;
  }

  @Override
  public CadresDocumentModel.Factory<Indexation> get() {
    return provideIndexationModelFactory(module, indexationFactoryProvider.get());
  }

  // Equivalent to calling the constructor. It takes the same module and provider.
  public static CadresDocumentModule_ProvideIndexationModelFactoryFactory create(
      CadresDocumentModule module, Provider<IndexationFactory> indexationFactoryProvider) {
    return new CadresDocumentModule_ProvideIndexationModelFactoryFactory(module, indexationFactoryProvider);
  }

  public static CadresDocumentModel.Factory<Indexation> provideIndexationModelFactory(
      CadresDocumentModule module, IndexationFactory indexationFactory) {
    // A null result from the module raises a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideIndexationModelFactory(indexationFactory));
  }
}
