/*
 * Assisted-injection implementation that builds a ViewingDocumentInteractor from viewing args and
 * a state flow of the document card. It delegates to the generated
 * ViewingDocumentInteractor_Factory for all other dependencies.
 */
package ru.gardetra.sbis.achievements.feature.document.di.mode.read;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs;
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument;
import ru.gardetra.sbis.achievements.feature.document.domain.read.ViewingDocumentInteractor;
import ru.gardetra.sbis.achievements.feature.document.domain.read.ViewingDocumentInteractor_Factory;
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewingInteractorAssistedFactory_Impl implements ViewingInteractorAssistedFactory {
  private final ViewingDocumentInteractor_Factory delegateFactory;

  public ViewingInteractorAssistedFactory_Impl(ViewingDocumentInteractor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewingDocumentInteractor create(ViewingDocumentArgs args,
      StateFlow<? extends DocCardExtensionState<AchievementDocument>> documentState) {
    // The delegate takes (documentState, args), the reverse of this method's order; the types
    // differ, so a mismatch would fail to compile rather than swap silently.
    return delegateFactory.get(documentState, args);
  }

  public static javax.inject.Provider<ViewingInteractorAssistedFactory> create(
      ViewingDocumentInteractor_Factory delegateFactory) {
    // Both static methods wrap a single impl in InstanceFactory, so the provider hands out the
    // same object each time; they differ only in the declared Provider type.
    return InstanceFactory.create(new ViewingInteractorAssistedFactory_Impl(delegateFactory));
  }

  public static Provider<ViewingInteractorAssistedFactory> createFactoryProvider(
      ViewingDocumentInteractor_Factory delegateFactory) {
    return InstanceFactory.create(new ViewingInteractorAssistedFactory_Impl(delegateFactory));
  }
}
