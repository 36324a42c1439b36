/*
 * Makes a CadresDocComponent available for injection by calling the module's
 * provideCadresDocComponent with a DocumentDetailHostRouter, DocumentDetailEvents and a
 * CadresModelMapper. The three dependencies sit behind providers and are only resolved inside
 * get(), while the module is kept as a plain reference. A null result from the module is turned
 * into an exception by the static helper, so dependents never see null.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.DocumentDetailHostRouter;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.edo_config.CadresDocComponent;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.CadresModelMapper;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class CadresDocumentModule_ProvideCadresDocComponentFactory implements Factory<CadresDocComponent> {
  private final CadresDocumentModule module;

  private final Provider<DocumentDetailHostRouter> routerProvider;

  private final Provider<DocumentDetailEvents> eventsProvider;

  private final Provider<CadresModelMapper> mapperProvider;

  /**
   * Only stores references; no provider is queried during construction.
   */
  public CadresDocumentModule_ProvideCadresDocComponentFactory(CadresDocumentModule module,
      Provider<DocumentDetailHostRouter> routerProvider,
      Provider<DocumentDetailEvents> eventsProvider, Provider<CadresModelMapper> mapperProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.eventsProvider = eventsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CadresDocComponent get() {
    // Queries router, events and mapper in that order on every call and passes all three straight
    // to the module.
    return provideCadresDocComponent(module, routerProvider.get(), eventsProvider.get(), mapperProvider.get());
  }

  public static CadresDocumentModule_ProvideCadresDocComponentFactory create(
      CadresDocumentModule module, Provider<DocumentDetailHostRouter> routerProvider,
      Provider<DocumentDetailEvents> eventsProvider, Provider<CadresModelMapper> mapperProvider) {
    return new CadresDocumentModule_ProvideCadresDocComponentFactory(module, routerProvider, eventsProvider, mapperProvider);
  }

  public static CadresDocComponent provideCadresDocComponent(CadresDocumentModule instance,
      DocumentDetailHostRouter router, DocumentDetailEvents events, CadresModelMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCadresDocComponent(router, events, mapper));
  }
}
