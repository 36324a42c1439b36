/*
 * Derives the list error handler from the KPI details view model. get() resolves the view model
 * and passes it to the module's provideListErrorHandlerProvider, and the result is checked for
 * null. The stub content factory asks for the same unqualified ListErrorHandler type, but as a
 * Provider.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler;
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.KpiDetailsViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
public final class KpiDetailsModule_ProvideListErrorHandlerProviderFactory implements Factory<ListErrorHandler> {
  private final KpiDetailsModule module;

  /**
   * View model the handler is built around; it is resolved on each get().
   */
  private final Provider<KpiDetailsViewModel> modelProvider;

  public KpiDetailsModule_ProvideListErrorHandlerProviderFactory(KpiDetailsModule module,
      Provider<KpiDetailsViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListErrorHandler get() {
    // Each call asks the module again, so two get() calls can yield two handlers unless something
    // outside this class caches them.
    return provideListErrorHandlerProvider(module, modelProvider.get());
  }

  public static KpiDetailsModule_ProvideListErrorHandlerProviderFactory create(KpiDetailsModule module,
      Provider<KpiDetailsViewModel> modelProvider) {
    return new KpiDetailsModule_ProvideListErrorHandlerProviderFactory(module, modelProvider);
  }

  public static ListErrorHandler provideListErrorHandlerProvider(KpiDetailsModule module,
      KpiDetailsViewModel model) {
    // Throws a NullPointerException if the module returns no handler.
    return Preconditions.checkNotNullFromProvides(module.provideListErrorHandlerProvider(model));
  }
}
