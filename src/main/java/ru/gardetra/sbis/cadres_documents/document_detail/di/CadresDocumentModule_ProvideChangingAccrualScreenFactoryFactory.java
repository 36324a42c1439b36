/*
 * Supplies the ChangingAccrualFactory, the same type that the ChangingAccrual model factory takes
 * as input. It draws a ResourceProvider and a CadresDocumentActionsHandler from two providers and
 * passes them to CadresDocumentModule, which constructs the object. create stores the module and
 * providers without resolving them. get resolves both providers and then calls the static provide
 * method, which enforces a non-null result.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.ChangingAccrualFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * ScreenScope appears only as metadata. Repeated get calls each build a new object unless the
 * caller caches it.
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
public final class CadresDocumentModule_ProvideChangingAccrualScreenFactoryFactory implements Factory<ChangingAccrualFactory> {
  private final CadresDocumentModule module;

  // Stays unresolved until get runs, so creating this factory does not force a ResourceProvider to
  // exist yet.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CadresDocumentActionsHandler> actionsHandlerProvider;

  public CadresDocumentModule_ProvideChangingAccrualScreenFactoryFactory(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public ChangingAccrualFactory get() {
    // The resource provider is resolved before the actions handler because arguments are evaluated
    // in order. Both are fetched anew on each call.
    return provideChangingAccrualScreenFactory(module, resourceProvider.get(), actionsHandlerProvider.get());
  }

  public static CadresDocumentModule_ProvideChangingAccrualScreenFactoryFactory create(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    return new CadresDocumentModule_ProvideChangingAccrualScreenFactoryFactory(module, resourceProvider, actionsHandlerProvider);
  }

  public static ChangingAccrualFactory provideChangingAccrualScreenFactory(
      CadresDocumentModule instance, ResourceProvider resourceProvider,
      CadresDocumentActionsHandler actionsHandler) {
    // Throws a NullPointerException if the module returns null, which keeps the non-null contract
    // for injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideChangingAccrualScreenFactory(resourceProvider, actionsHandler));
  }
}
