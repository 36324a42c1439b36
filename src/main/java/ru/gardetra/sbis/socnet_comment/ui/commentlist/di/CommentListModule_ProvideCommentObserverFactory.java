/*
 * Dagger factory for CommentObserver: get() obtains a DependencyProvider<CommentsController> from
 * controllerProviderProvider and hands it to CommentListModule.provideCommentObserver. Both the
 * provider and the module method are called anew on each get(), so the observer receives whatever
 * that binding yields at that moment.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import ru.gardetra.sbis.comments.generated.CommentsController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.socnet_comment.data.observer.CommentObserver;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideCommentObserverFactory implements Factory<CommentObserver> {
  private final CommentListModule module;

  // Resolving this provider yields a DependencyProvider, not the CommentsController itself.
  private final Provider<DependencyProvider<CommentsController>> controllerProviderProvider;

  public CommentListModule_ProvideCommentObserverFactory(CommentListModule module,
      Provider<DependencyProvider<CommentsController>> controllerProviderProvider) {
    this.module = module;
    this.controllerProviderProvider = controllerProviderProvider;
  }

  @Override
  public CommentObserver get() {
    return provideCommentObserver(module, controllerProviderProvider.get());
  }

  public static CommentListModule_ProvideCommentObserverFactory create(CommentListModule module,
      Provider<DependencyProvider<CommentsController>> controllerProviderProvider) {
    return new CommentListModule_ProvideCommentObserverFactory(module, controllerProviderProvider);
  }

  public static CommentObserver provideCommentObserver(CommentListModule instance, DependencyProvider<CommentsController> controllerProvider) {
    // checkNotNullFromProvides turns a null observer from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentObserver(controllerProvider));
  }
}
