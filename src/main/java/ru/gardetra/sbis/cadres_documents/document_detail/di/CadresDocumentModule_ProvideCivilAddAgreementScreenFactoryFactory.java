/*
 * Supplies a CivilAddAgreementFactory, the type that the CivilAddAgreement model factory takes as
 * input. It pulls a ResourceProvider and a CadresDocumentActionsHandler from providers and passes
 * them to CadresDocumentModule for construction. create only stores the module and the providers.
 * get resolves both providers and delegates to the static method, which checks that the result is
 * not null.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.CivilAddAgreementFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * ScreenScope is recorded as metadata only. The class itself does not cache, so each get
 * constructs again unless the caller caches the value.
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
public final class CadresDocumentModule_ProvideCivilAddAgreementScreenFactoryFactory implements Factory<CivilAddAgreementFactory> {
  private final CadresDocumentModule module;

  private final Provider<ResourceProvider> resourceProvider;

  // Holds the provider for the actions handler. Its value is fetched only when get runs.
  private final Provider<CadresDocumentActionsHandler> handlerProvider;

  public CadresDocumentModule_ProvideCivilAddAgreementScreenFactoryFactory(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> handlerProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public CivilAddAgreementFactory get() {
    // Each call fetches a resource provider and a handler in that order, then builds a new factory
    // from them.
    return provideCivilAddAgreementScreenFactory(module, resourceProvider.get(), handlerProvider.get());
  }

  public static CadresDocumentModule_ProvideCivilAddAgreementScreenFactoryFactory create(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> handlerProvider) {
    return new CadresDocumentModule_ProvideCivilAddAgreementScreenFactoryFactory(module, resourceProvider, handlerProvider);
  }

  public static CivilAddAgreementFactory provideCivilAddAgreementScreenFactory(
      CadresDocumentModule instance, ResourceProvider resourceProvider,
      CadresDocumentActionsHandler handler) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than let null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCivilAddAgreementScreenFactory(resourceProvider, handler));
  }
}
