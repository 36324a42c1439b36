/*
 * Builds RecallSectionsFactory objects for Dagger from three providers: a RecallVacationEditor, a
 * VacationActionsHandler and a ResourceProvider. The providers are stored by the constructor, or
 * by the equivalent static create method. Each get() call resolves them and passes the values to
 * newInstance, which performs the constructor call.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.RecallVacationEditor;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * The screen scope is carried as a string for Dagger. This class returns a new object from every
 * get().
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecallSectionsFactory_Factory implements Factory<RecallSectionsFactory> {
  private final Provider<RecallVacationEditor> editorProvider;

  private final Provider<VacationActionsHandler> actionsHandlerProvider;

  // Holds a provider whose value is the ResourceProvider for the sections factory, fetched only
  // during get().
  private final Provider<ResourceProvider> resourceProvider;

  public RecallSectionsFactory_Factory(Provider<RecallVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RecallSectionsFactory get() {
    // The values are resolved editor, handler, resources, in that order, each once per call.
    return newInstance(editorProvider.get(), actionsHandlerProvider.get(), resourceProvider.get());
  }

  public static RecallSectionsFactory_Factory create(
      Provider<RecallVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new RecallSectionsFactory_Factory(editorProvider, actionsHandlerProvider, resourceProvider);
  }

  // Callers holding ready dependencies can build one here without any provider.
  public static RecallSectionsFactory newInstance(RecallVacationEditor editor,
      VacationActionsHandler actionsHandler, ResourceProvider resourceProvider) {
    return new RecallSectionsFactory(editor, actionsHandler, resourceProvider);
  }
}
