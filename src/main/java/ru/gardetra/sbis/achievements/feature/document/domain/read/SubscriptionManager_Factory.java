/*
 * Builds SubscriptionManager objects by combining four provider-backed dependencies with
 * ViewingDocumentArgs passed in by the caller. The dependencies are a PivCardController, an
 * IntentHandler for BaseIntent, an AchievementEditInteractor and a DocumentMapper. The args arrive
 * only through get, so the class has no no-argument get and does not implement Dagger's Factory
 * interface. The static create method builds the factory from providers, and newInstance performs
 * the actual construction.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.read;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs;
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.DocumentMapper;
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor;
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent;
import ru.gardetra.sbis.motivation_common.common.IntentHandler;
import ru.gardetra.sbis.piv_card.generated.PivCardController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubscriptionManager_Factory {
  // The four provider fields are set once in the constructor and read again on every get call.
  private final Provider<PivCardController> controllerProvider;

  private final Provider<IntentHandler<BaseIntent>> intentHandlerProvider;

  private final Provider<AchievementEditInteractor> editInteractorProvider;

  private final Provider<DocumentMapper> mapperProvider;

  public SubscriptionManager_Factory(Provider<PivCardController> controllerProvider,
      Provider<IntentHandler<BaseIntent>> intentHandlerProvider,
      Provider<AchievementEditInteractor> editInteractorProvider,
      Provider<DocumentMapper> mapperProvider) {
    this.controllerProvider = controllerProvider;
    this.intentHandlerProvider = intentHandlerProvider;
    this.editInteractorProvider = editInteractorProvider;
    this.mapperProvider = mapperProvider;
  }

  // Each call fetches one value from each of the four providers and builds a new
  // SubscriptionManager around them.
  public SubscriptionManager get(ViewingDocumentArgs args) {
    return newInstance(controllerProvider.get(), args, intentHandlerProvider.get(), editInteractorProvider.get(), mapperProvider.get());
  }

  public static SubscriptionManager_Factory create(Provider<PivCardController> controllerProvider,
      Provider<IntentHandler<BaseIntent>> intentHandlerProvider,
      Provider<AchievementEditInteractor> editInteractorProvider,
      Provider<DocumentMapper> mapperProvider) {
    return new SubscriptionManager_Factory(controllerProvider, intentHandlerProvider, editInteractorProvider, mapperProvider);
  }

  // The args parameter sits second, between controller and intentHandler, matching the
  // SubscriptionManager constructor rather than the order of the provider fields.
  public static SubscriptionManager newInstance(PivCardController controller, ViewingDocumentArgs args,
      IntentHandler<BaseIntent> intentHandler, AchievementEditInteractor editInteractor,
      DocumentMapper mapper) {
    return new SubscriptionManager(controller, args, intentHandler, editInteractor, mapper);
  }
}
