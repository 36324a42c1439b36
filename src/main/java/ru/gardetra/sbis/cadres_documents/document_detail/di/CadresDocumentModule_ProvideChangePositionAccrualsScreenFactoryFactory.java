/*
 * Supplies a ChangePositionAccrualsFactory to dependency injection. It takes a ResourceProvider
 * and a CadresDocumentActionsHandler from their providers and passes them to CadresDocumentModule,
 * which builds the object. A component first obtains this factory through create and then calls
 * get whenever the value is needed. The static provide method runs the same construction when the
 * caller already holds both dependencies and has no providers.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.ChangePositionAccrualsFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * ScreenScope is only recorded here as metadata. This class keeps no result between calls, so each
 * get asks the module again unless the caller caches the value.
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
public final class CadresDocumentModule_ProvideChangePositionAccrualsScreenFactoryFactory implements Factory<ChangePositionAccrualsFactory> {
  // The module whose provide method does the actual construction. It is kept for the whole life of
  // this factory.
  private final CadresDocumentModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CadresDocumentActionsHandler> actionsHandlerProvider;

  public CadresDocumentModule_ProvideChangePositionAccrualsScreenFactoryFactory(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public ChangePositionAccrualsFactory get() {
    // Both providers are resolved on every call. The resource provider is resolved first because
    // Java evaluates arguments left to right.
    return provideChangePositionAccrualsScreenFactory(module, resourceProvider.get(), actionsHandlerProvider.get());
  }

  public static CadresDocumentModule_ProvideChangePositionAccrualsScreenFactoryFactory create(
      CadresDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CadresDocumentActionsHandler> actionsHandlerProvider) {
    return new CadresDocumentModule_ProvideChangePositionAccrualsScreenFactoryFactory(module, resourceProvider, actionsHandlerProvider);
  }

  public static ChangePositionAccrualsFactory provideChangePositionAccrualsScreenFactory(
      CadresDocumentModule instance, ResourceProvider resourceProvider,
      CadresDocumentActionsHandler actionsHandler) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here rather than let null reach injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideChangePositionAccrualsScreenFactory(resourceProvider, actionsHandler));
  }
}
