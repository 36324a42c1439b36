/*
 * Supplies WithoutPaySectionsFactory, built from a WithoutPayVacationEditor and a
 * VacationActionsHandler. create wraps the two providers once. get resolves both and hands them to
 * newInstance, the one place that calls the constructor.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.WithoutPayVacationEditor;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class WithoutPaySectionsFactory_Factory implements Factory<WithoutPaySectionsFactory> {
  /**
   * Only the provider is held, so the editor itself is fetched later, when get runs, not when this
   * factory is created.
   */
  private final Provider<WithoutPayVacationEditor> editorProvider;

  private final Provider<VacationActionsHandler> actionsHandlerProvider;

  public WithoutPaySectionsFactory_Factory(Provider<WithoutPayVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public WithoutPaySectionsFactory get() {
    // Providers are resolved on each call, editor first, so every get produces a new instance. Any
    // reuse relies on the scoped wrapper that the ScreenScope metadata implies.
    return newInstance(editorProvider.get(), actionsHandlerProvider.get());
  }

  public static WithoutPaySectionsFactory_Factory create(
      Provider<WithoutPayVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider) {
    return new WithoutPaySectionsFactory_Factory(editorProvider, actionsHandlerProvider);
  }

  public static WithoutPaySectionsFactory newInstance(WithoutPayVacationEditor editor,
      VacationActionsHandler actionsHandler) {
    return new WithoutPaySectionsFactory(editor, actionsHandler);
  }
}
