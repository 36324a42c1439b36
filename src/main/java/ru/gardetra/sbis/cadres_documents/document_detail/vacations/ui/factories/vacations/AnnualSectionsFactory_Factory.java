/*
 * Builds AnnualSectionsFactory objects for Dagger from three providers: an annual vacation editor,
 * a vacation actions handler and a resource provider. get() takes one value from each provider and
 * hands them to newInstance, which calls the constructor directly. create is a static shortcut for
 * the constructor and does no extra work.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.AnnualVacationEditor;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * The screen scope is kept here as plain text for Dagger. Any reuse within a screen happens
 * outside this class, since get() constructs a new object every time.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnnualSectionsFactory_Factory implements Factory<AnnualSectionsFactory> {
  private final Provider<AnnualVacationEditor> editorProvider;

  private final Provider<VacationActionsHandler> actionsHandlerProvider;

  // This field shares its name with the ResourceProvider type it supplies, so it is a provider of
  // a ResourceProvider. get() unwraps it once per call.
  private final Provider<ResourceProvider> resourceProvider;

  public AnnualSectionsFactory_Factory(Provider<AnnualVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AnnualSectionsFactory get() {
    // The argument order follows the AnnualSectionsFactory constructor: editor, then actions
    // handler, then resources.
    return newInstance(editorProvider.get(), actionsHandlerProvider.get(), resourceProvider.get());
  }

  public static AnnualSectionsFactory_Factory create(Provider<AnnualVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AnnualSectionsFactory_Factory(editorProvider, actionsHandlerProvider, resourceProvider);
  }

  // No providers are involved here. The caller passes ready objects and gets a fresh instance
  // back.
  public static AnnualSectionsFactory newInstance(AnnualVacationEditor editor,
      VacationActionsHandler actionsHandler, ResourceProvider resourceProvider) {
    return new AnnualSectionsFactory(editor, actionsHandler, resourceProvider);
  }
}
