/*
 * Makes ChnppSectionsFactory objects for Dagger from two providers, one for a ChnppVacationEditor
 * and one for a VacationActionsHandler. Unlike the other sections factories here, no
 * ResourceProvider is needed. get() draws one value from each provider and passes them to
 * newInstance.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.ChnppVacationEditor;

/**
 * The scope string is metadata for Dagger. get() still creates a new object on each call.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChnppSectionsFactory_Factory implements Factory<ChnppSectionsFactory> {
  // Provider values are requested lazily, only inside get().
  private final Provider<ChnppVacationEditor> editorProvider;

  private final Provider<VacationActionsHandler> actionsHandlerProvider;

  public ChnppSectionsFactory_Factory(Provider<ChnppVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public ChnppSectionsFactory get() {
    // The editor is obtained before the actions handler, matching the order of the
    // ChnppSectionsFactory constructor's parameters.
    return newInstance(editorProvider.get(), actionsHandlerProvider.get());
  }

  public static ChnppSectionsFactory_Factory create(Provider<ChnppVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider) {
    return new ChnppSectionsFactory_Factory(editorProvider, actionsHandlerProvider);
  }

  // Used by get(), and callable directly with ready objects when providers are not wanted.
  public static ChnppSectionsFactory newInstance(ChnppVacationEditor editor,
      VacationActionsHandler actionsHandler) {
    return new ChnppSectionsFactory(editor, actionsHandler);
  }
}
