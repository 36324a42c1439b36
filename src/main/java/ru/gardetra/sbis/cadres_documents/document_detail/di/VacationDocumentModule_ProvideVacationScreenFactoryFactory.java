/*
 * Supplies VacationScreenFactory from three inputs: a ResourceProvider, a
 * VacationDocumentActionsHandler and a VacationEditor. get() resolves all three and passes them,
 * with the stored module, to provideVacationScreenFactory. The static helper of that name calls
 * the module and rejects null, and create wires the providers. Its result is in turn one of the
 * four inputs of the VacationDocComponent factory in this package, which also takes a
 * VacationEditor provider of its own.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacation.VacationDocumentActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.VacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.VacationScreenFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class VacationDocumentModule_ProvideVacationScreenFactoryFactory implements Factory<VacationScreenFactory> {
  private final VacationDocumentModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<VacationDocumentActionsHandler> handlerProvider;

  private final Provider<VacationEditor> editorProvider;

  public VacationDocumentModule_ProvideVacationScreenFactoryFactory(VacationDocumentModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<VacationDocumentActionsHandler> handlerProvider,
      Provider<VacationEditor> editorProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.handlerProvider = handlerProvider;
    this.editorProvider = editorProvider;
  }

  @Override
  public VacationScreenFactory get() {
    // Arguments are evaluated left to right, so resources, then handler, then editor are resolved,
    // fresh on each call. Whether the editor here is the same object the doc component receives
    // depends on how the editor provider is wrapped.
    return provideVacationScreenFactory(module, resourceProvider.get(), handlerProvider.get(), editorProvider.get());
  }

  public static VacationDocumentModule_ProvideVacationScreenFactoryFactory create(
      VacationDocumentModule module, Provider<ResourceProvider> resourceProvider,
      Provider<VacationDocumentActionsHandler> handlerProvider,
      Provider<VacationEditor> editorProvider) {
    return new VacationDocumentModule_ProvideVacationScreenFactoryFactory(module, resourceProvider, handlerProvider, editorProvider);
  }

  public static VacationScreenFactory provideVacationScreenFactory(VacationDocumentModule instance,
      ResourceProvider resourceProvider, VacationDocumentActionsHandler handler,
      VacationEditor editor) {
    // A null screen factory from the module is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVacationScreenFactory(resourceProvider, handler, editor));
  }
}
