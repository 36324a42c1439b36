/*
 * Produces the EditCardUseCase from EdoConfigDiModule out of five inputs: a
 * PivCardUpdateController, NetworkUtils, the edit interactor, an IntentHandler for BaseIntent and
 * the AchievementStore. get() resolves the five providers in that order and hands the values to
 * the static provideEditUseCase helper, which calls the module and rejects a null. The controller
 * type is the one DiModule_ProvideUpdateControllerFactory supplies, and an EditCardUseCase is what
 * EdoConfigDiModule_ProvideEditUseCaseFactoryFactory wraps into a DocCardEditUseCase.Factory.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor;
import ru.gardetra.sbis.achievements.feature.document.domain.edit.EditCardUseCase;
import ru.gardetra.sbis.achievements.feature.document.store.AchievementStore;
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.motivation_common.common.IntentHandler;
import ru.gardetra.sbis.piv_card.generated.PivCardUpdateController;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdoConfigDiModule_ProvideEditUseCaseFactory implements Factory<EditCardUseCase> {
  private final EdoConfigDiModule module;

  private final Provider<PivCardUpdateController> controllerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<AchievementEditInteractor> interactorProvider;

  // The handler is typed to BaseIntent, so the module receives a handler for that whole intent
  // type rather than for one subtype.
  private final Provider<IntentHandler<BaseIntent>> intentHandlerProvider;

  private final Provider<AchievementStore> storeProvider;

  public EdoConfigDiModule_ProvideEditUseCaseFactory(EdoConfigDiModule module,
      Provider<PivCardUpdateController> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AchievementEditInteractor> interactorProvider,
      Provider<IntentHandler<BaseIntent>> intentHandlerProvider,
      Provider<AchievementStore> storeProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.interactorProvider = interactorProvider;
    this.intentHandlerProvider = intentHandlerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public EditCardUseCase get() {
    // All five dependencies are resolved on each call before the module runs, so every new edit
    // use case also fetches the controller, network utils, interactor, handler and store again.
    return provideEditUseCase(module, controllerProvider.get(), networkUtilsProvider.get(), interactorProvider.get(), intentHandlerProvider.get(), storeProvider.get());
  }

  public static EdoConfigDiModule_ProvideEditUseCaseFactory create(EdoConfigDiModule module,
      Provider<PivCardUpdateController> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AchievementEditInteractor> interactorProvider,
      Provider<IntentHandler<BaseIntent>> intentHandlerProvider,
      Provider<AchievementStore> storeProvider) {
    return new EdoConfigDiModule_ProvideEditUseCaseFactory(module, controllerProvider, networkUtilsProvider, interactorProvider, intentHandlerProvider, storeProvider);
  }

  public static EditCardUseCase provideEditUseCase(EdoConfigDiModule instance,
      PivCardUpdateController controller, NetworkUtils networkUtils,
      AchievementEditInteractor editInteractor, IntentHandler<BaseIntent> intentHandler,
      AchievementStore store) {
    // Argument order follows the module method: controller, network utils, interactor, intent
    // handler, store.
    return Preconditions.checkNotNullFromProvides(instance.provideEditUseCase(controller, networkUtils, editInteractor, intentHandler, store));
  }
}
