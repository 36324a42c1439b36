/*
 * Builds the TransferFactory binding. get() resolves a ResourceProvider and a
 * CadresDocumentActionsHandler from their providers and passes both, with the stored module, to
 * the module's provideTransferScreenFactory. The static create method wires the providers in. The
 * static provideTransferScreenFactory lets callers skip the Provider step when they already hold
 * the arguments.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.TransferFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class CadresDocumentModule_ProvideTransferScreenFactoryFactory implements Factory<TransferFactory> {
  private final CadresDocumentModule module;

  /**
   * Although named resourceProvider, this holds a Provider of ResourceProvider, and get() unwraps
   * it once per call.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CadresDocumentActionsHandler> actionsHandlerProvider;

  public CadresDocumentModule_ProvideTransferScreenFactoryFactory(CadresDocumentModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public TransferFactory get() {
    // Java evaluates arguments left to right, so the resource provider is resolved before the
    // actions handler; both are fetched anew on every call.
    return provideTransferScreenFactory(module, resourceProvider.get(), actionsHandlerProvider.get());
  }

  public static CadresDocumentModule_ProvideTransferScreenFactoryFactory create(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    return new CadresDocumentModule_ProvideTransferScreenFactoryFactory(module, resourceProvider, actionsHandlerProvider);
  }

  public static TransferFactory provideTransferScreenFactory(CadresDocumentModule instance,
      ResourceProvider resourceProvider, CadresDocumentActionsHandler actionsHandler) {
    // If the module method yields null, this throws a NullPointerException rather than returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferScreenFactory(resourceProvider, actionsHandler));
  }
}
