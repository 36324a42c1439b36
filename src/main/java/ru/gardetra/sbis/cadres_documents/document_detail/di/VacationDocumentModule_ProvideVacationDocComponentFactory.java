/*
 * Produces the VacationDocComponent binding by combining four dependencies: a
 * DocumentDetailHostRouter, DocumentDetailEvents, a VacationScreenFactory and a VacationEditor.
 * get() resolves each from its provider and passes them to the module's
 * provideVacationDocComponent through the static helper of the same name, which enforces a
 * non-null result. create is the static constructor a component uses to wire the four providers.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.DocumentDetailHostRouter;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents;
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.VacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.VacationScreenFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.edo_config.VacationDocComponent;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class VacationDocumentModule_ProvideVacationDocComponentFactory implements Factory<VacationDocComponent> {
  private final VacationDocumentModule module;

  private final Provider<DocumentDetailHostRouter> routerProvider;

  private final Provider<DocumentDetailEvents> eventsProvider;

  private final Provider<VacationScreenFactory> factoryProvider;

  private final Provider<VacationEditor> editorProvider;

  /**
   * Only stores the module and the four providers; no provider is queried here.
   */
  public VacationDocumentModule_ProvideVacationDocComponentFactory(VacationDocumentModule module,
      Provider<DocumentDetailHostRouter> routerProvider,
      Provider<DocumentDetailEvents> eventsProvider,
      Provider<VacationScreenFactory> factoryProvider, Provider<VacationEditor> editorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.eventsProvider = eventsProvider;
    this.factoryProvider = factoryProvider;
    this.editorProvider = editorProvider;
  }

  @Override
  public VacationDocComponent get() {
    // Providers are queried in argument order (router, events, screen factory, editor) on every
    // call. A component that reaches this factory twice therefore gets two module calls unless it
    // caches the result itself.
    return provideVacationDocComponent(module, routerProvider.get(), eventsProvider.get(), factoryProvider.get(), editorProvider.get());
  }

  public static VacationDocumentModule_ProvideVacationDocComponentFactory create(
      VacationDocumentModule module, Provider<DocumentDetailHostRouter> routerProvider,
      Provider<DocumentDetailEvents> eventsProvider,
      Provider<VacationScreenFactory> factoryProvider, Provider<VacationEditor> editorProvider) {
    return new VacationDocumentModule_ProvideVacationDocComponentFactory(module, routerProvider, eventsProvider, factoryProvider, editorProvider);
  }

  public static VacationDocComponent provideVacationDocComponent(VacationDocumentModule instance,
      DocumentDetailHostRouter router, DocumentDetailEvents events,
      VacationScreenFactory factory, VacationEditor editor) {
    // A null return from the module method becomes a NullPointerException instead of reaching the
    // component.
    return Preconditions.checkNotNullFromProvides(instance.provideVacationDocComponent(router, events, factory, editor));
  }
}
