/*
 * Builds EditTransactionManager objects by joining two dependencies drawn from Dagger providers,
 * an AchievementEditInteractor and an EditCardUseCase, with four values the caller supplies at
 * call time: a SubscriptionManager, the ViewingDocumentArgs, the ViewingState flow and a
 * CoroutineScope. Those four values reach it only through get, so the class does not implement
 * Dagger's Factory interface. Instead it offers a four-argument get, a static create that wraps
 * the providers, and a static newInstance that does the construction.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.read;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs;
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor;
import ru.gardetra.sbis.achievements.feature.document.domain.edit.EditCardUseCase;

/**
 * No scope or qualifier is recorded, and nothing here caches the built manager, so each get call
 * constructs a new one.
 */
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
public final class EditTransactionManager_Factory {
  private final Provider<AchievementEditInteractor> editInteractorProvider;

  private final Provider<EditCardUseCase> editCardUseCaseProvider;

  public EditTransactionManager_Factory(
      Provider<AchievementEditInteractor> editInteractorProvider,
      Provider<EditCardUseCase> editCardUseCaseProvider) {
    this.editInteractorProvider = editInteractorProvider;
    this.editCardUseCaseProvider = editCardUseCaseProvider;
  }

  // Each call asks both providers for one value, then passes them ahead of the caller's four
  // values in the constructor's own order.
  public EditTransactionManager get(SubscriptionManager subscriptionManager,
      ViewingDocumentArgs args, StateFlow<ViewingState> viewingState, CoroutineScope scope) {
    return newInstance(editInteractorProvider.get(), editCardUseCaseProvider.get(), subscriptionManager, args, viewingState, scope);
  }

  public static EditTransactionManager_Factory create(
      Provider<AchievementEditInteractor> editInteractorProvider,
      Provider<EditCardUseCase> editCardUseCaseProvider) {
    return new EditTransactionManager_Factory(editInteractorProvider, editCardUseCaseProvider);
  }

  // Direct route for callers that already hold every value; it does not touch the providers.
  public static EditTransactionManager newInstance(AchievementEditInteractor editInteractor,
      EditCardUseCase editCardUseCase, SubscriptionManager subscriptionManager,
      ViewingDocumentArgs args, StateFlow<ViewingState> viewingState, CoroutineScope scope) {
    return new EditTransactionManager(editInteractor, editCardUseCase, subscriptionManager, args, viewingState, scope);
  }
}
