/*
 * Creates CollAgreementSectionsFactory objects for Dagger by pairing a CollAgreementVacationEditor
 * with a VacationActionsHandler and a ResourceProvider. The constructor only stores the three
 * providers. get() resolves them in turn and delegates construction to the static newInstance. The
 * static create method wraps the constructor, so Dagger can obtain the factory without using new.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.CollAgreementVacationEditor;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * This annotation records the screen scope for Dagger's use. Object reuse is not handled in this
 * class, because get() always calls the constructor.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollAgreementSectionsFactory_Factory implements Factory<CollAgreementSectionsFactory> {
  private final Provider<CollAgreementVacationEditor> editorProvider;

  private final Provider<VacationActionsHandler> actionsHandlerProvider;

  // This field is a provider whose value is the ResourceProvider handed on to the sections
  // factory.
  private final Provider<ResourceProvider> resourceProvider;

  public CollAgreementSectionsFactory_Factory(
      Provider<CollAgreementVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CollAgreementSectionsFactory get() {
    // Each call performs one get() on every provider, editor first and resources last, then builds
    // a new CollAgreementSectionsFactory.
    return newInstance(editorProvider.get(), actionsHandlerProvider.get(), resourceProvider.get());
  }

  public static CollAgreementSectionsFactory_Factory create(
      Provider<CollAgreementVacationEditor> editorProvider,
      Provider<VacationActionsHandler> actionsHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CollAgreementSectionsFactory_Factory(editorProvider, actionsHandlerProvider, resourceProvider);
  }

  // This path skips providers: the caller supplies the editor, handler and resources directly.
  public static CollAgreementSectionsFactory newInstance(CollAgreementVacationEditor editor,
      VacationActionsHandler actionsHandler, ResourceProvider resourceProvider) {
    return new CollAgreementSectionsFactory(editor, actionsHandler, resourceProvider);
  }
}
