/*
 * Provides DonorSectionsFactory objects to Dagger from three providers: a DonorVacationEditor, a
 * VacationActionsHandler and a ResourceProvider. The fields are set once in the constructor and
 * never reassigned. Each get() call resolves all three providers and passes the values to
 * newInstance for a direct constructor call.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.DonorVacationEditor;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * The screen scope appears here only as a string for Dagger. get() makes a new
 * DonorSectionsFactory every time it runs.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DonorSectionsFactory_Factory implements Factory<DonorSectionsFactory> {
  private final Provider<DonorVacationEditor> editorProvider;

  private final Provider<VacationActionsHandler> actionsHandlerProvider;

  // Unwrapped inside get() to obtain the ResourceProvider passed to the sections factory.
  private final Provider<ResourceProvider> resourceProvider;

  public DonorSectionsFactory_Factory(Provider<DonorVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DonorSectionsFactory get() {
    // The editor is fetched first, then the actions handler, then resources, in line with the
    // constructor's parameter list.
    return newInstance(editorProvider.get(), actionsHandlerProvider.get(), resourceProvider.get());
  }

  public static DonorSectionsFactory_Factory create(Provider<DonorVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DonorSectionsFactory_Factory(editorProvider, actionsHandlerProvider, resourceProvider);
  }

  // Builds from ready-made objects, so no provider is consulted.
  public static DonorSectionsFactory newInstance(DonorVacationEditor editor,
      VacationActionsHandler actionsHandler, ResourceProvider resourceProvider) {
    return new DonorSectionsFactory(editor, actionsHandler, resourceProvider);
  }
}
