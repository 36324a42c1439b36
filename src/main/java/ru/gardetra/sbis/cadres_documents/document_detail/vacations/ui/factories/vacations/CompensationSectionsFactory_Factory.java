/*
 * Assembles CompensationSectionsFactory objects for Dagger from a CompensationVacationEditor, a
 * VacationActionsHandler and a ResourceProvider, each reached through a provider field. get()
 * collects one value from every provider and passes them to newInstance, which runs the
 * constructor. The static create method does the same wiring as the public constructor.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.CompensationVacationEditor;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * The scope name is kept as a string for Dagger. Because get() builds a new object on every call,
 * any caching must come from outside this class.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompensationSectionsFactory_Factory implements Factory<CompensationSectionsFactory> {
  // Requested only when get() runs, never during construction of the factory.
  private final Provider<CompensationVacationEditor> editorProvider;

  private final Provider<VacationActionsHandler> actionsHandlerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public CompensationSectionsFactory_Factory(Provider<CompensationVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CompensationSectionsFactory get() {
    // The order of the provider calls mirrors the constructor parameters. Changing it would alter
    // which provider runs first but not the result, as long as the arguments still match their
    // types.
    return newInstance(editorProvider.get(), actionsHandlerProvider.get(), resourceProvider.get());
  }

  public static CompensationSectionsFactory_Factory create(
      Provider<CompensationVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CompensationSectionsFactory_Factory(editorProvider, actionsHandlerProvider, resourceProvider);
  }

  // Builds directly from ready objects. The arguments are passed on to the constructor unchanged.
  public static CompensationSectionsFactory newInstance(CompensationVacationEditor editor,
      VacationActionsHandler actionsHandler, ResourceProvider resourceProvider) {
    return new CompensationSectionsFactory(editor, actionsHandler, resourceProvider);
  }
}
