/*
 * Derives the stub update handler from the KPI details view model. get() resolves the view model
 * and passes it to the module's provideStubUpdateHandlerProvider, and the result is checked for
 * null. The stub content factory receives this unqualified type only as a Provider.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler;
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.KpiDetailsViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
public final class KpiDetailsModule_ProvideStubUpdateHandlerProviderFactory implements Factory<StubUpdateHandler> {
  private final KpiDetailsModule module;

  /**
   * View model that the handler is built from; it is resolved on each get().
   */
  private final Provider<KpiDetailsViewModel> modelProvider;

  public KpiDetailsModule_ProvideStubUpdateHandlerProviderFactory(KpiDetailsModule module,
      Provider<KpiDetailsViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StubUpdateHandler get() {
    // Each call resolves the view model and asks the module again, so separate calls may return
    // separate handlers.
    return provideStubUpdateHandlerProvider(module, modelProvider.get());
  }

  public static KpiDetailsModule_ProvideStubUpdateHandlerProviderFactory create(
      KpiDetailsModule module, Provider<KpiDetailsViewModel> modelProvider) {
    return new KpiDetailsModule_ProvideStubUpdateHandlerProviderFactory(module, modelProvider);
  }

  public static StubUpdateHandler provideStubUpdateHandlerProvider(KpiDetailsModule module,
      KpiDetailsViewModel model) {
    // Throws a NullPointerException if the module returns no handler.
    return Preconditions.checkNotNullFromProvides(module.provideStubUpdateHandlerProvider(model));
  }
}
