/*
 * Supplies RpDocOnlyFactory instances to Dagger by calling
 * CadresDocumentModule.provideRpDocOnlyScreenFactory. That call takes no arguments, so this
 * provider depends on nothing but the module.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.RpDocOnlyFactory;

/**
 * No value is cached despite the ScreenScope metadata, so every get() calls the module.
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
public final class CadresDocumentModule_ProvideRpDocOnlyScreenFactoryFactory implements Factory<RpDocOnlyFactory> {
  private final CadresDocumentModule module;

  public CadresDocumentModule_ProvideRpDocOnlyScreenFactoryFactory(CadresDocumentModule module) {
    this.module = module;
  }

  @Override
  public RpDocOnlyFactory get() {
    return provideRpDocOnlyScreenFactory(module);
  }

  public static CadresDocumentModule_ProvideRpDocOnlyScreenFactoryFactory create(
      CadresDocumentModule module) {
    return new CadresDocumentModule_ProvideRpDocOnlyScreenFactoryFactory(module);
  }

  public static RpDocOnlyFactory provideRpDocOnlyScreenFactory(CadresDocumentModule module) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRpDocOnlyScreenFactory());
  }
}
