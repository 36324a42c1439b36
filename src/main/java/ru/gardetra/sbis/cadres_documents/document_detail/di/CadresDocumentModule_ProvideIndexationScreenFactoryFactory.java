/*
 * Builds IndexationFactory instances for Dagger. It draws a ResourceProvider and a
 * CadresDocumentActionsHandler from their providers and passes them to
 * CadresDocumentModule.provideIndexationScreenFactory. The result feeds requests that need an
 * IndexationFactory, such as the indexation model factory provider in this package. Both get() and
 * the static provideIndexationScreenFactory end in the same module call.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.IndexationFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * The ScreenScope recorded in the metadata is not enforced by this class, which holds no built
 * value. Each get() reaches the module anew.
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
public final class CadresDocumentModule_ProvideIndexationScreenFactoryFactory implements Factory<IndexationFactory> {
  private final CadresDocumentModule module;

  // Queried once per get() call, before the actions handler provider.
  private final Provider<ResourceProvider> resourceProvider;

  // Queried once per get() call, after the resource provider, because of left-to-right argument
  // evaluation.
  private final Provider<CadresDocumentActionsHandler> actionsHandlerProvider;

  public CadresDocumentModule_ProvideIndexationScreenFactoryFactory(CadresDocumentModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public IndexationFactory get() {
    return provideIndexationScreenFactory(module, resourceProvider.get(), actionsHandlerProvider.get());
  }

  // Static counterpart of the constructor. It returns a new instance on each call.
  public static CadresDocumentModule_ProvideIndexationScreenFactoryFactory create(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    return new CadresDocumentModule_ProvideIndexationScreenFactoryFactory(module, resourceProvider, actionsHandlerProvider);
  }

  public static IndexationFactory provideIndexationScreenFactory(CadresDocumentModule module,
      ResourceProvider resourceProvider, CadresDocumentActionsHandler actionsHandler) {
    // Any null from the module is turned into a NullPointerException by checkNotNullFromProvides
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideIndexationScreenFactory(resourceProvider, actionsHandler));
  }
}
