/*
 * Wraps a RecruitmentFactory into a CadresDocumentModel.Factory<Recruitment> by passing it to
 * CadresDocumentModule.provideRecruitmentModelFactory. The RecruitmentFactory comes from the
 * provider stored at construction and is fetched on each get() call. The static
 * provideRecruitmentModelFactory takes an already resolved RecruitmentFactory and skips the
 * provider.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.RecruitmentFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Recruitment;

/**
 * Despite the ScreenScope metadata, this class stores no built value. Two get() calls mean two
 * module calls.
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
public final class CadresDocumentModule_ProvideRecruitmentModelFactoryFactory implements Factory<CadresDocumentModel.Factory<Recruitment>> {
  private final CadresDocumentModule module;

  // Kept unread by the constructor. It is queried once per get().
  private final Provider<RecruitmentFactory> recruitmentFactoryProvider;

  public CadresDocumentModule_ProvideRecruitmentModelFactoryFactory(CadresDocumentModule module,
      Provider<RecruitmentFactory> recruitmentFactoryProvider) {
    this.module = module;
    this.recruitmentFactoryProvider = recruitmentFactoryProvider;
  }

  @Override
  public CadresDocumentModel.Factory<Recruitment> get() {
    // The provider is asked first, and its RecruitmentFactory is then given to the module.
    return provideRecruitmentModelFactory(module, recruitmentFactoryProvider.get());
  }

  // Same result as the constructor, with a new instance per call.
  public static CadresDocumentModule_ProvideRecruitmentModelFactoryFactory create(
      CadresDocumentModule module, Provider<RecruitmentFactory> recruitmentFactoryProvider) {
    return new CadresDocumentModule_ProvideRecruitmentModelFactoryFactory(module, recruitmentFactoryProvider);
  }

  public static CadresDocumentModel.Factory<Recruitment> provideRecruitmentModelFactory(
      CadresDocumentModule module, RecruitmentFactory recruitmentFactory) {
    // A null module result becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRecruitmentModelFactory(recruitmentFactory));
  }
}
