/*
 * Supplies MobilizationSectionsFactory objects to Dagger from a MobilizationVacationEditor, a
 * VacationActionsHandler and a ResourceProvider, each behind a provider. The factory stays idle
 * until get() is called. get() then resolves every provider once and calls newInstance, which
 * invokes the constructor with those values.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.MobilizationVacationEditor;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * Dagger reads the scope from this string. Since get() always constructs, any sharing of a single
 * instance must be arranged outside this class.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobilizationSectionsFactory_Factory implements Factory<MobilizationSectionsFactory> {
  private final Provider<MobilizationVacationEditor> editorProvider;

  private final Provider<VacationActionsHandler> actionsHandlerProvider;

  // This field supplies the ResourceProvider that becomes the third constructor argument.
  private final Provider<ResourceProvider> resourceProvider;

  public MobilizationSectionsFactory_Factory(Provider<MobilizationVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MobilizationSectionsFactory get() {
    // Each call asks the editor provider first, then the actions handler, then resources, matching
    // the constructor signature.
    return newInstance(editorProvider.get(), actionsHandlerProvider.get(), resourceProvider.get());
  }

  public static MobilizationSectionsFactory_Factory create(
      Provider<MobilizationVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MobilizationSectionsFactory_Factory(editorProvider, actionsHandlerProvider, resourceProvider);
  }

  // Builds straight from the arguments given, with no provider lookups.
  public static MobilizationSectionsFactory newInstance(MobilizationVacationEditor editor,
      VacationActionsHandler actionsHandler, ResourceProvider resourceProvider) {
    return new MobilizationSectionsFactory(editor, actionsHandler, resourceProvider);
  }
}
