/*
 * Yields DispensarySectionsFactory objects for Dagger. The three dependencies are a
 * DispensaryVacationEditor, a VacationActionsHandler and a ResourceProvider, each wrapped in a
 * provider. Construction of this factory just stores the providers. get() later resolves each
 * provider once and forwards the values to newInstance.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.DispensaryVacationEditor;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * Dagger takes the scope name from this string. The class itself holds no built instance, so two
 * get() calls return two objects.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DispensarySectionsFactory_Factory implements Factory<DispensarySectionsFactory> {
  private final Provider<DispensaryVacationEditor> editorProvider;

  private final Provider<VacationActionsHandler> actionsHandlerProvider;

  // A provider of the ResourceProvider that the sections factory receives as its third argument.
  private final Provider<ResourceProvider> resourceProvider;

  public DispensarySectionsFactory_Factory(Provider<DispensaryVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DispensarySectionsFactory get() {
    // The providers are resolved editor, then handler, then resources, each exactly once per call.
    return newInstance(editorProvider.get(), actionsHandlerProvider.get(), resourceProvider.get());
  }

  public static DispensarySectionsFactory_Factory create(
      Provider<DispensaryVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DispensarySectionsFactory_Factory(editorProvider, actionsHandlerProvider, resourceProvider);
  }

  // Skips the providers and constructs a new DispensarySectionsFactory straight from the given
  // objects.
  public static DispensarySectionsFactory newInstance(DispensaryVacationEditor editor,
      VacationActionsHandler actionsHandler, ResourceProvider resourceProvider) {
    return new DispensarySectionsFactory(editor, actionsHandler, resourceProvider);
  }
}
