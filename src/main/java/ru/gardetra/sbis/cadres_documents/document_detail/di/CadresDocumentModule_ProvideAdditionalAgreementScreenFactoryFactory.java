/*
 * Turns the module method provideAdditionalAgreementScreenFactory into an injectable source of
 * AdditionalAgreementFactory, the same type the model-factory provider in this package asks for.
 * It stores the module plus providers for a ResourceProvider and a CadresDocumentActionsHandler.
 * On get(), both providers are resolved and the values handed to the module via the static helper,
 * which also enforces a non-null return.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.AdditionalAgreementFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class CadresDocumentModule_ProvideAdditionalAgreementScreenFactoryFactory implements Factory<AdditionalAgreementFactory> {
  private final CadresDocumentModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CadresDocumentActionsHandler> actionsHandlerProvider;

  public CadresDocumentModule_ProvideAdditionalAgreementScreenFactoryFactory(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public AdditionalAgreementFactory get() {
    // The resource provider is resolved before the actions handler provider, since arguments are
    // evaluated left to right; nothing is cached between calls.
    return provideAdditionalAgreementScreenFactory(module, resourceProvider.get(), actionsHandlerProvider.get());
  }

  public static CadresDocumentModule_ProvideAdditionalAgreementScreenFactoryFactory create(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    return new CadresDocumentModule_ProvideAdditionalAgreementScreenFactoryFactory(module, resourceProvider, actionsHandlerProvider);
  }

  /**
   * Static so the same call path serves both get() and callers that already hold the module and
   * both arguments.
   */
  public static AdditionalAgreementFactory provideAdditionalAgreementScreenFactory(
      CadresDocumentModule instance, ResourceProvider resourceProvider,
      CadresDocumentActionsHandler actionsHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalAgreementScreenFactory(resourceProvider, actionsHandler));
  }
}
