/*
 * Produces the CommentFieldExtension from EdoConfigDiModule, combining a CommentCellsFactory with
 * the event listener and the edit interactor. Built through create or the constructor with one
 * provider per input, get() resolves those providers and calls the static
 * provideCommentFieldExtension helper, which invokes the module and throws if it returns null. It
 * takes the same EventListener and AchievementEditInteractor types as the body extension binding,
 * and the same CommentCellsFactory type that the body factory uses.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor;
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.CommentFieldExtension;
import ru.gardetra.sbis.achievements.feature.document.store.EventListener;
import ru.gardetra.sbis.achievements.feature.document.ui.cells.comment.CommentCellsFactory;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdoConfigDiModule_ProvideCommentFieldExtensionFactory implements Factory<CommentFieldExtension> {
  private final EdoConfigDiModule module;

  // Held as a provider rather than a value, so the CommentCellsFactory and its converters are not
  // built until get() runs.
  private final Provider<CommentCellsFactory> commentCellsFactoryProvider;

  private final Provider<EventListener> eventListenerProvider;

  private final Provider<AchievementEditInteractor> editInteractorProvider;

  public EdoConfigDiModule_ProvideCommentFieldExtensionFactory(EdoConfigDiModule module,
      Provider<CommentCellsFactory> commentCellsFactoryProvider,
      Provider<EventListener> eventListenerProvider,
      Provider<AchievementEditInteractor> editInteractorProvider) {
    this.module = module;
    this.commentCellsFactoryProvider = commentCellsFactoryProvider;
    this.eventListenerProvider = eventListenerProvider;
    this.editInteractorProvider = editInteractorProvider;
  }

  @Override
  public CommentFieldExtension get() {
    return provideCommentFieldExtension(module, commentCellsFactoryProvider.get(), eventListenerProvider.get(), editInteractorProvider.get());
  }

  public static EdoConfigDiModule_ProvideCommentFieldExtensionFactory create(
      EdoConfigDiModule module, Provider<CommentCellsFactory> commentCellsFactoryProvider,
      Provider<EventListener> eventListenerProvider,
      Provider<AchievementEditInteractor> editInteractorProvider) {
    return new EdoConfigDiModule_ProvideCommentFieldExtensionFactory(module, commentCellsFactoryProvider, eventListenerProvider, editInteractorProvider);
  }

  public static CommentFieldExtension provideCommentFieldExtension(EdoConfigDiModule instance,
      CommentCellsFactory commentCellsFactory, EventListener eventListener,
      AchievementEditInteractor editInteractor) {
    // The three arguments reach the module in the order cells factory, listener, interactor; a
    // null result raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentFieldExtension(commentCellsFactory, eventListener, editInteractor));
  }
}
