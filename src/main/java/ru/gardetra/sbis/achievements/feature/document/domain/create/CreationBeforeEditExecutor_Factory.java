/*
 * Dagger factory for CreationBeforeEditExecutor, which needs an intent handler, the edit
 * interactor and a Flow<Unit> named publicationChanged. get() pulls one value from each provider
 * and passes them to newInstance in that fixed order. create() wires the three providers, and
 * newInstance is the only constructor call.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor;
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent;
import ru.gardetra.sbis.motivation_common.common.IntentHandler;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreationBeforeEditExecutor_Factory implements Factory<CreationBeforeEditExecutor> {
  private final Provider<IntentHandler<BaseIntent>> intentHandlerProvider;

  private final Provider<AchievementEditInteractor> editInteractorProvider;

  // A Flow<Unit> carries no payload, only the fact that an emission happened; this factory passes
  // it through untouched.
  private final Provider<Flow<Unit>> publicationChangedProvider;

  public CreationBeforeEditExecutor_Factory(
      Provider<IntentHandler<BaseIntent>> intentHandlerProvider,
      Provider<AchievementEditInteractor> editInteractorProvider,
      Provider<Flow<Unit>> publicationChangedProvider) {
    this.intentHandlerProvider = intentHandlerProvider;
    this.editInteractorProvider = editInteractorProvider;
    this.publicationChangedProvider = publicationChangedProvider;
  }

  @Override
  public CreationBeforeEditExecutor get() {
    // Argument order here must follow the constructor: handler, edit interactor, then the flow.
    return newInstance(intentHandlerProvider.get(), editInteractorProvider.get(), publicationChangedProvider.get());
  }

  public static CreationBeforeEditExecutor_Factory create(
      Provider<IntentHandler<BaseIntent>> intentHandlerProvider,
      Provider<AchievementEditInteractor> editInteractorProvider,
      Provider<Flow<Unit>> publicationChangedProvider) {
    return new CreationBeforeEditExecutor_Factory(intentHandlerProvider, editInteractorProvider, publicationChangedProvider);
  }

  public static CreationBeforeEditExecutor newInstance(IntentHandler<BaseIntent> intentHandler,
      AchievementEditInteractor editInteractor, Flow<Unit> publicationChanged) {
    return new CreationBeforeEditExecutor(intentHandler, editInteractor, publicationChanged);
  }
}
