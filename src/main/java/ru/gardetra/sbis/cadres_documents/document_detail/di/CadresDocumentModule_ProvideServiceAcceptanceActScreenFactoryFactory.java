/*
 * Builds ServiceAcceptanceActFactory instances for Dagger. It resolves a ResourceProvider and a
 * CadresDocumentActionsHandler and passes them to
 * CadresDocumentModule.provideServiceAcceptanceActScreenFactory. This output type is what the
 * service acceptance act model factory provider in this package takes as input. get() and the
 * static provideServiceAcceptanceActScreenFactory lead to the same module call, and the static one
 * skips the providers.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.ServiceAcceptanceActFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * The ScreenScope metadata is only recorded. No ServiceAcceptanceActFactory is held here, so each
 * get() reaches the module.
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
public final class CadresDocumentModule_ProvideServiceAcceptanceActScreenFactoryFactory implements Factory<ServiceAcceptanceActFactory> {
  private final CadresDocumentModule module;

  // Queried first within get(), because arguments are evaluated left to right.
  private final Provider<ResourceProvider> resourceProvider;

  // Queried second within get(), after the resource provider.
  private final Provider<CadresDocumentActionsHandler> actionsHandlerProvider;

  public CadresDocumentModule_ProvideServiceAcceptanceActScreenFactoryFactory(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public ServiceAcceptanceActFactory get() {
    // Both dependencies are resolved before the module is asked, once per request.
    return provideServiceAcceptanceActScreenFactory(module, resourceProvider.get(), actionsHandlerProvider.get());
  }

  // Same as the constructor, producing a new instance per call.
  public static CadresDocumentModule_ProvideServiceAcceptanceActScreenFactoryFactory create(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    return new CadresDocumentModule_ProvideServiceAcceptanceActScreenFactoryFactory(module, resourceProvider, actionsHandlerProvider);
  }

  public static ServiceAcceptanceActFactory provideServiceAcceptanceActScreenFactory(
      CadresDocumentModule module, ResourceProvider resourceProvider,
      CadresDocumentActionsHandler actionsHandler) {
    // A null returned by the module raises a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideServiceAcceptanceActScreenFactory(resourceProvider, actionsHandler));
  }
}
