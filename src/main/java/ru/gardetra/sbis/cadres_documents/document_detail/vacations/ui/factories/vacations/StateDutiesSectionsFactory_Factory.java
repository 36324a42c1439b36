/*
 * Builds StateDutiesSectionsFactory, which, unlike the resort and unpaid section factories in this
 * package, also needs a ResourceProvider. create stores three providers. get reads them in the
 * order editor, actions handler, resources and passes them to newInstance, which calls the
 * constructor in that same order.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.StateDutiesVacationEditor;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class StateDutiesSectionsFactory_Factory implements Factory<StateDutiesSectionsFactory> {
  private final Provider<StateDutiesVacationEditor> editorProvider;

  private final Provider<VacationActionsHandler> actionsHandlerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public StateDutiesSectionsFactory_Factory(Provider<StateDutiesVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public StateDutiesSectionsFactory get() {
    // All three providers are queried on every call, so a new StateDutiesSectionsFactory is built
    // each time. Reuse comes only from a scoped wrapper that the component may put around this
    // factory, as the ScreenScope metadata allows.
    return newInstance(editorProvider.get(), actionsHandlerProvider.get(), resourceProvider.get());
  }

  public static StateDutiesSectionsFactory_Factory create(
      Provider<StateDutiesVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new StateDutiesSectionsFactory_Factory(editorProvider, actionsHandlerProvider, resourceProvider);
  }

  /**
   * Builds straight from ready objects without going through the providers; the argument order
   * must match the constructor's parameters.
   */
  public static StateDutiesSectionsFactory newInstance(StateDutiesVacationEditor editor,
      VacationActionsHandler actionsHandler, ResourceProvider resources) {
    return new StateDutiesSectionsFactory(editor, actionsHandler, resources);
  }
}
