/*
 * Builds ResortTreatmentSectionsFactory from a ResortTreatmentVacationEditor and a
 * VacationActionsHandler, each taken from its own Provider. The component calls create once to
 * store the providers, then calls get whenever an instance is needed. newInstance is the direct
 * constructor route that skips the providers.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.ResortTreatmentVacationEditor;

/**
 * Records ScreenScope so the component can keep one instance per screen scope; this class caches
 * nothing itself.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class ResortTreatmentSectionsFactory_Factory implements Factory<ResortTreatmentSectionsFactory> {
  private final Provider<ResortTreatmentVacationEditor> editorProvider;

  private final Provider<VacationActionsHandler> actionsHandlerProvider;

  public ResortTreatmentSectionsFactory_Factory(
      Provider<ResortTreatmentVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public ResortTreatmentSectionsFactory get() {
    // Each call asks both providers again and constructs a new object. Whether the editor and
    // handler are shared depends on how those providers are scoped, not on this class.
    return newInstance(editorProvider.get(), actionsHandlerProvider.get());
  }

  public static ResortTreatmentSectionsFactory_Factory create(
      Provider<ResortTreatmentVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider) {
    return new ResortTreatmentSectionsFactory_Factory(editorProvider, actionsHandlerProvider);
  }

  public static ResortTreatmentSectionsFactory newInstance(ResortTreatmentVacationEditor editor,
      VacationActionsHandler actionsHandler) {
    return new ResortTreatmentSectionsFactory(editor, actionsHandler);
  }
}
