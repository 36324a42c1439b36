/*
 * Generated half of assisted injection for CreationInteractor. It holds providers for the five
 * injected dependencies and takes the coroutine scope and creation args only when get() is called.
 * It does not implement Dagger's Factory because get() needs those runtime arguments.
 * CreateUseCaseAssistedFactory_Impl wraps it and calls get() with the scope and args it receives.
 * create() builds the factory from providers, and newInstance appends scope and args after the
 * injected values when calling the constructor.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.achievements.feature.document.domain.common.document.DocumentMapper;
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor;
import ru.gardetra.sbis.achievements.feature.document.domain.edit.EditCardUseCase;
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent;
import ru.gardetra.sbis.motivation_common.common.IntentHandler;
import ru.gardetra.sbis.piv_card.generated.PivCardController;

/**
 * The scope annotation is empty, so no scope is recorded for this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreationInteractor_Factory {
  private final Provider<PivCardController> createControllerProvider;

  private final Provider<AchievementEditInteractor> editInteractorProvider;

  private final Provider<EditCardUseCase> editCardUseCaseProvider;

  private final Provider<DocumentMapper> mapperProvider;

  private final Provider<IntentHandler<BaseIntent>> intentHandlerProvider;

  // Only stores providers; nothing is resolved until get().
  public CreationInteractor_Factory(Provider<PivCardController> createControllerProvider,
      Provider<AchievementEditInteractor> editInteractorProvider,
      Provider<EditCardUseCase> editCardUseCaseProvider, Provider<DocumentMapper> mapperProvider,
      Provider<IntentHandler<BaseIntent>> intentHandlerProvider) {
    this.createControllerProvider = createControllerProvider;
    this.editInteractorProvider = editInteractorProvider;
    this.editCardUseCaseProvider = editCardUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.intentHandlerProvider = intentHandlerProvider;
  }

  // Each call resolves all five providers afresh and builds a new interactor bound to the given
  // scope; the parameter order (scope, args) is the one the assisted wrapper relies on.
  public CreationInteractor get(CoroutineScope scope, CreationInteractorArgs args) {
    return newInstance(createControllerProvider.get(), editInteractorProvider.get(), editCardUseCaseProvider.get(), mapperProvider.get(), intentHandlerProvider.get(), scope, args);
  }

  public static CreationInteractor_Factory create(Provider<PivCardController> createControllerProvider,
      Provider<AchievementEditInteractor> editInteractorProvider,
      Provider<EditCardUseCase> editCardUseCaseProvider, Provider<DocumentMapper> mapperProvider,
      Provider<IntentHandler<BaseIntent>> intentHandlerProvider) {
    return new CreationInteractor_Factory(createControllerProvider, editInteractorProvider, editCardUseCaseProvider, mapperProvider, intentHandlerProvider);
  }

  // Injected dependencies come first and the two runtime values last, in the order
  // CreationInteractor's constructor declares them.
  public static CreationInteractor newInstance(PivCardController createController,
      AchievementEditInteractor editInteractor, EditCardUseCase editCardUseCase,
      DocumentMapper mapper, IntentHandler<BaseIntent> intentHandler, CoroutineScope scope,
      CreationInteractorArgs args) {
    return new CreationInteractor(createController, editInteractor, editCardUseCase, mapper, intentHandler, scope, args);
  }
}
