/*
 * Builds a ServiceWrapper typed over ListResultModel and ControllerFilters. It combines a
 * DependencyProvider for PivDocumentController, a NetworkUtils instance and an
 * AchievementsPivFundsMode value, each from its own provider, and passes them to
 * PivAndFundsCommonModule.provideServiceWrapper. The controller input has the same type that the
 * document controller factory in this package returns. The result type matches what the repository
 * factory takes.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data.ListResultModel;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.ControllerFilters;
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsPivFundsMode;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.list.base.data.ServiceWrapper;
import ru.gardetra.sbis.piv_document.generated.PivDocumentController;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PivAndFundsCommonModule_ProvideServiceWrapperFactory implements Factory<ServiceWrapper<ListResultModel, ControllerFilters>> {
  private final PivAndFundsCommonModule module;

  // Holds the controller wrapper rather than the controller, so the module receives a
  // DependencyProvider and this class never touches PivDocumentController itself.
  private final Provider<DependencyProvider<PivDocumentController>> controllerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  // Mode value passed to the module. This factory does not branch on it, so any difference between
  // modes arises inside the module method or later.
  private final Provider<AchievementsPivFundsMode> modeProvider;

  public PivAndFundsCommonModule_ProvideServiceWrapperFactory(PivAndFundsCommonModule module,
      Provider<DependencyProvider<PivDocumentController>> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AchievementsPivFundsMode> modeProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.modeProvider = modeProvider;
  }

  @Override
  public ServiceWrapper<ListResultModel, ControllerFilters> get() {
    // Providers are read left to right: controller wrapper, network utilities, then mode.
    return provideServiceWrapper(module, controllerProvider.get(), networkUtilsProvider.get(), modeProvider.get());
  }

  public static PivAndFundsCommonModule_ProvideServiceWrapperFactory create(
      PivAndFundsCommonModule module,
      Provider<DependencyProvider<PivDocumentController>> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AchievementsPivFundsMode> modeProvider) {
    return new PivAndFundsCommonModule_ProvideServiceWrapperFactory(module, controllerProvider, networkUtilsProvider, modeProvider);
  }

  public static ServiceWrapper<ListResultModel, ControllerFilters> provideServiceWrapper(
      PivAndFundsCommonModule module,
      DependencyProvider<PivDocumentController> controller, NetworkUtils networkUtils,
      AchievementsPivFundsMode mode) {
    // A null from the module becomes a NullPointerException, while null inputs pass through
    // unchecked.
    return Preconditions.checkNotNullFromProvides(module.provideServiceWrapper(controller, networkUtils, mode));
  }
}
