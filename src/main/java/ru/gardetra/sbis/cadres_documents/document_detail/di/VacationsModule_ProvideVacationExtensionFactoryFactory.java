/*
 * Supplies VacationExtension.Factory to Dagger through
 * VacationsModule.provideVacationExtensionFactory, mixing deferred and immediate dependencies. The
 * repository, the actions provider and the document detail events reach the module as Lazy
 * wrappers, resolved only when get() is called on them. The router and DocData are resolved
 * immediately on every get(). The static proxy takes the same mix of Lazy and plain values for
 * callers that have them ready. On either path, a null result from the module ends in a
 * NullPointerException from Preconditions.checkNotNullFromProvides.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.DocData;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsProvider;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.VacationRepository;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions.VacationExtension;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationsRouter;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class VacationsModule_ProvideVacationExtensionFactoryFactory implements Factory<VacationExtension.Factory> {
  private final VacationsModule module;

  private final Provider<VacationRepository> repositoryProvider;

  private final Provider<VacationActionsProvider> actionsProvider;

  /**
   * This provider is wrapped in a Lazy in get(), so it is not consulted until the module or the
   * extension factory calls get() on that wrapper.
   */
  private final Provider<DocumentDetailEvents> documentDetailEventsProvider;

  private final Provider<VacationsRouter> routerProvider;

  private final Provider<DocData> docDataProvider;

  public VacationsModule_ProvideVacationExtensionFactoryFactory(VacationsModule module,
      Provider<VacationRepository> repositoryProvider,
      Provider<VacationActionsProvider> actionsProvider,
      Provider<DocumentDetailEvents> documentDetailEventsProvider,
      Provider<VacationsRouter> routerProvider, Provider<DocData> docDataProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.actionsProvider = actionsProvider;
    this.documentDetailEventsProvider = documentDetailEventsProvider;
    this.routerProvider = routerProvider;
    this.docDataProvider = docDataProvider;
  }

  @Override
  public VacationExtension.Factory get() {
    // The three Lazy wrappers are built first without touching their providers. Then
    // routerProvider.get() and docDataProvider.get() run in that order. If the router provider
    // throws, DocData is never resolved and the module method does not run.
    return Preconditions.checkNotNullFromProvides(module.provideVacationExtensionFactory(DoubleCheck.lazy(repositoryProvider), DoubleCheck.lazy(actionsProvider), DoubleCheck.lazy(documentDetailEventsProvider), routerProvider.get(), docDataProvider.get()));
  }

  public static VacationsModule_ProvideVacationExtensionFactoryFactory create(VacationsModule module,
      Provider<VacationRepository> repositoryProvider,
      Provider<VacationActionsProvider> actionsProvider,
      Provider<DocumentDetailEvents> documentDetailEventsProvider,
      Provider<VacationsRouter> routerProvider, Provider<DocData> docDataProvider) {
    // Delegates to the constructor with the same argument order. Whether each dependency is
    // deferred or immediate is decided only in get().
    return new VacationsModule_ProvideVacationExtensionFactoryFactory(module, repositoryProvider, actionsProvider, documentDetailEventsProvider, routerProvider, docDataProvider);
  }

  /** Proxies {@link VacationsModule#provideVacationExtensionFactory(Lazy, Lazy, Lazy, VacationsRouter, DocData)}. */
  public static VacationExtension.Factory provideVacationExtensionFactory(VacationsModule instance,
      Lazy<VacationRepository> repository, Lazy<VacationActionsProvider> actions,
      Lazy<DocumentDetailEvents> documentDetailEvents, VacationsRouter router, DocData data) {
    return Preconditions.checkNotNullFromProvides(instance.provideVacationExtensionFactory(repository, actions, documentDetailEvents, router, data));
  }
}
