/*
 * Produces CareInvSectionsFactory instances for Dagger out of a CareInvVacationEditor, a
 * VacationActionsHandler and a ResourceProvider, each held behind its own provider. Nothing is
 * fetched when the factory is constructed. The three dependencies are resolved only when get()
 * runs, and they are then forwarded to newInstance, which performs the plain constructor call.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.CareInvVacationEditor;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * Dagger reads the scope name from this string. The factory keeps no instance of its own, so
 * repeated get() calls yield separate objects.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CareInvSectionsFactory_Factory implements Factory<CareInvSectionsFactory> {
  private final Provider<CareInvVacationEditor> editorProvider;

  private final Provider<VacationActionsHandler> actionsHandlerProvider;

  // This provider yields a ResourceProvider, and its get() call is the last of the three in get().
  private final Provider<ResourceProvider> resourceProvider;

  public CareInvSectionsFactory_Factory(Provider<CareInvVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CareInvSectionsFactory get() {
    // Values are fetched editor first, then actions handler, then resources. A provider that
    // throws stops the build before the later providers are touched.
    return newInstance(editorProvider.get(), actionsHandlerProvider.get(), resourceProvider.get());
  }

  public static CareInvSectionsFactory_Factory create(
      Provider<CareInvVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CareInvSectionsFactory_Factory(editorProvider, actionsHandlerProvider, resourceProvider);
  }

  // Builds the sections factory from objects the caller already holds, bypassing the providers
  // entirely.
  public static CareInvSectionsFactory newInstance(CareInvVacationEditor editor,
      VacationActionsHandler actionsHandler, ResourceProvider resourceProvider) {
    return new CareInvSectionsFactory(editor, actionsHandler, resourceProvider);
  }
}
