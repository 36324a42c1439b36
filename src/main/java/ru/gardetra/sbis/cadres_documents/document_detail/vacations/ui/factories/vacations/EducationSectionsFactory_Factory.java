/*
 * Creates EducationSectionsFactory objects for Dagger from an EducationVacationEditor, a
 * VacationActionsHandler and a ResourceProvider, each held behind a provider. The providers are
 * stored at construction and read only when get() is called. get() then hands the three values to
 * the static newInstance, which calls the constructor.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.EducationVacationEditor;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * This records the screen scope name for Dagger's bookkeeping. No instance is kept here, so each
 * get() result is new.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EducationSectionsFactory_Factory implements Factory<EducationSectionsFactory> {
  private final Provider<EducationVacationEditor> editorProvider;

  private final Provider<VacationActionsHandler> actionsHandlerProvider;

  // A provider whose get() yields the ResourceProvider for the sections factory.
  private final Provider<ResourceProvider> resourceProvider;

  public EducationSectionsFactory_Factory(Provider<EducationVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EducationSectionsFactory get() {
    // One value is taken from each provider in parameter order, editor, handler, then resources,
    // before construction.
    return newInstance(editorProvider.get(), actionsHandlerProvider.get(), resourceProvider.get());
  }

  public static EducationSectionsFactory_Factory create(
      Provider<EducationVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new EducationSectionsFactory_Factory(editorProvider, actionsHandlerProvider, resourceProvider);
  }

  // Lets a caller that already has the three dependencies build the sections factory without
  // providers.
  public static EducationSectionsFactory newInstance(EducationVacationEditor editor,
      VacationActionsHandler actionsHandler, ResourceProvider resourceProvider) {
    return new EducationSectionsFactory(editor, actionsHandler, resourceProvider);
  }
}
