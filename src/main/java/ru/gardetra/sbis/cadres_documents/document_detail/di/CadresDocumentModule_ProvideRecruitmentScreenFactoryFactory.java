/*
 * Builds RecruitmentFactory instances for Dagger. It resolves a ResourceProvider and a
 * CadresDocumentActionsHandler and hands them to
 * CadresDocumentModule.provideRecruitmentScreenFactory. Its output type is what the recruitment
 * model factory provider in this package consumes. get() and the static
 * provideRecruitmentScreenFactory share one path, and the static one accepts dependencies the
 * caller already holds.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.RecruitmentFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * The ScreenScope metadata is only recorded. No RecruitmentFactory is retained here, so each get()
 * calls the module again.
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
public final class CadresDocumentModule_ProvideRecruitmentScreenFactoryFactory implements Factory<RecruitmentFactory> {
  private final CadresDocumentModule module;

  // Resolved first in get(), because Java evaluates arguments left to right.
  private final Provider<ResourceProvider> resourceProvider;

  // Resolved second in get(), after the resource provider.
  private final Provider<CadresDocumentActionsHandler> actionsHandlerProvider;

  public CadresDocumentModule_ProvideRecruitmentScreenFactoryFactory(CadresDocumentModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public RecruitmentFactory get() {
    return provideRecruitmentScreenFactory(module, resourceProvider.get(), actionsHandlerProvider.get());
  }

  // Static form of the constructor. It creates a new instance each time.
  public static CadresDocumentModule_ProvideRecruitmentScreenFactoryFactory create(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    return new CadresDocumentModule_ProvideRecruitmentScreenFactoryFactory(module, resourceProvider, actionsHandlerProvider);
  }

  public static RecruitmentFactory provideRecruitmentScreenFactory(CadresDocumentModule module,
      ResourceProvider resourceProvider, CadresDocumentActionsHandler actionsHandler) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRecruitmentScreenFactory(resourceProvider, actionsHandler));
  }
}
