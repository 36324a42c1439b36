/*
 * Supplies VacationActionsImpl to Dagger by resolving a VacationsRouter from its provider and
 * passing it to VacationsModule.provideVacationActionsImpl. The router is fetched directly on
 * every get() rather than wrapped in a Lazy, so it exists before the actions object is built. The
 * static proxy serves callers that already hold a router. Both paths throw a NullPointerException
 * through Preconditions.checkNotNullFromProvides if the module returns null.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsImpl;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationsRouter;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class VacationsModule_ProvideVacationActionsImplFactory implements Factory<VacationActionsImpl> {
  private final VacationsModule module;

  private final Provider<VacationsRouter> routerProvider;

  public VacationsModule_ProvideVacationActionsImplFactory(VacationsModule module,
      Provider<VacationsRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public VacationActionsImpl get() {
    // No result is kept here, so repeated get() calls run the module method each time.
    return Preconditions.checkNotNullFromProvides(module.provideVacationActionsImpl(routerProvider.get()));
  }

  public static VacationsModule_ProvideVacationActionsImplFactory create(VacationsModule module,
      Provider<VacationsRouter> routerProvider) {
    return new VacationsModule_ProvideVacationActionsImplFactory(module, routerProvider);
  }

  /** Proxies {@link VacationsModule#provideVacationActionsImpl(VacationsRouter)}. */
  public static VacationActionsImpl provideVacationActionsImpl(VacationsModule instance,
      VacationsRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.provideVacationActionsImpl(router));
  }
}
