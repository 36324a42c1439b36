/*
 * Supplies a CivilContractFactory, the input type of the CivilContract model factory. It obtains a
 * ResourceProvider and a CadresDocumentActionsHandler from providers and passes both to
 * CadresDocumentModule, which builds the object. create merely records the module and providers.
 * get resolves them on each call and delegates to the static method, which rejects a null result.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.CivilContractFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * ScreenScope is noted only as metadata. This class builds a new object on every get and keeps
 * nothing.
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
public final class CadresDocumentModule_ProvideCivilContractScreenFactoryFactory implements Factory<CivilContractFactory> {
  private final CadresDocumentModule module;

  private final Provider<ResourceProvider> resourceProvider;

  // Fetched only inside get, so the handler does not have to exist when this factory is created.
  private final Provider<CadresDocumentActionsHandler> actionsHandlerProvider;

  public CadresDocumentModule_ProvideCivilContractScreenFactoryFactory(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public CivilContractFactory get() {
    // The resource provider is resolved before the handler because arguments are evaluated left to
    // right. Both are fetched again on every call.
    return provideCivilContractScreenFactory(module, resourceProvider.get(), actionsHandlerProvider.get());
  }

  public static CadresDocumentModule_ProvideCivilContractScreenFactoryFactory create(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    return new CadresDocumentModule_ProvideCivilContractScreenFactoryFactory(module, resourceProvider, actionsHandlerProvider);
  }

  public static CivilContractFactory provideCivilContractScreenFactory(
      CadresDocumentModule instance, ResourceProvider resourceProvider,
      CadresDocumentActionsHandler actionsHandler) {
    // A null result from the module causes a NullPointerException here, which keeps null out of
    // injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideCivilContractScreenFactory(resourceProvider, actionsHandler));
  }
}
