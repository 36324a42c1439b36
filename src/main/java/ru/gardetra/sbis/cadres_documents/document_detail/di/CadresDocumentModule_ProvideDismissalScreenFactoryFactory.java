/*
 * Supplies a DismissalFactory, the input type of the Dismissal model factory. It takes a
 * ResourceProvider and a CadresDocumentActionsHandler from providers and passes them to
 * CadresDocumentModule, which builds the object. create records the module and providers without
 * resolving them. get resolves both on each call and delegates to the static method, which
 * enforces a non-null result.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.DismissalFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * ScreenScope appears only as metadata. Every get builds anew unless the caller keeps the value.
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
public final class CadresDocumentModule_ProvideDismissalScreenFactoryFactory implements Factory<DismissalFactory> {
  private final CadresDocumentModule module;

  // Left unresolved until get, so creating this factory does not require a ResourceProvider yet.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CadresDocumentActionsHandler> actionsHandlerProvider;

  public CadresDocumentModule_ProvideDismissalScreenFactoryFactory(CadresDocumentModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public DismissalFactory get() {
    // The resource provider is fetched first, then the handler. A new DismissalFactory is built on
    // each call.
    return provideDismissalScreenFactory(module, resourceProvider.get(), actionsHandlerProvider.get());
  }

  public static CadresDocumentModule_ProvideDismissalScreenFactoryFactory create(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    return new CadresDocumentModule_ProvideDismissalScreenFactoryFactory(module, resourceProvider, actionsHandlerProvider);
  }

  public static DismissalFactory provideDismissalScreenFactory(CadresDocumentModule instance,
      ResourceProvider resourceProvider, CadresDocumentActionsHandler actionsHandler) {
    // Throws a NullPointerException if the module returns null, so no null DismissalFactory
    // reaches injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideDismissalScreenFactory(resourceProvider, actionsHandler));
  }
}
