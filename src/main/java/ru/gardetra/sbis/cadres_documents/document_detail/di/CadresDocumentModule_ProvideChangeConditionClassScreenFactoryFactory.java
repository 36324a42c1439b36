/*
 * Builds the ChangeConditionClassFactory for the screen scope from a ResourceProvider and a
 * CadresDocumentActionsHandler through the module's provideChangeConditionClassScreenFactory. Its
 * result is the input that the module's ChangeConditionClass model factory method takes, one step
 * earlier on the path to a ChangeConditionClass model. Construction only stores the module and the
 * providers; get() does the resolving.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.ChangeConditionClassFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class CadresDocumentModule_ProvideChangeConditionClassScreenFactoryFactory implements Factory<ChangeConditionClassFactory> {
  private final CadresDocumentModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CadresDocumentActionsHandler> actionsHandlerProvider;

  public CadresDocumentModule_ProvideChangeConditionClassScreenFactoryFactory(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public ChangeConditionClassFactory get() {
    // Both providers are called on every get(), the resource provider first, and the module is
    // asked again each time. This class keeps no instance between calls.
    return provideChangeConditionClassScreenFactory(module, resourceProvider.get(), actionsHandlerProvider.get());
  }

  public static CadresDocumentModule_ProvideChangeConditionClassScreenFactoryFactory create(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    return new CadresDocumentModule_ProvideChangeConditionClassScreenFactoryFactory(module, resourceProvider, actionsHandlerProvider);
  }

  public static ChangeConditionClassFactory provideChangeConditionClassScreenFactory(
      CadresDocumentModule instance, ResourceProvider resourceProvider,
      CadresDocumentActionsHandler actionsHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null and
    // otherwise returns the same factory object.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeConditionClassScreenFactory(resourceProvider, actionsHandler));
  }
}
