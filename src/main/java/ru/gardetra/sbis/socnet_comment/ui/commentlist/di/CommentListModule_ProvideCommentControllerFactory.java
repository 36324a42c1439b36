/*
 * Dagger factory for DependencyProvider<CommentsController> that has no dependencies: get() calls
 * CommentListModule.provideCommentController() through a static helper on every request.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.comments.generated.CommentsController;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideCommentControllerFactory implements Factory<DependencyProvider<CommentsController>> {
  private final CommentListModule module;

  public CommentListModule_ProvideCommentControllerFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<CommentsController> get() {
    // Nothing is cached here; each call reaches the module method again.
    return provideCommentController(module);
  }

  public static CommentListModule_ProvideCommentControllerFactory create(CommentListModule module) {
    return new CommentListModule_ProvideCommentControllerFactory(module);
  }

  public static DependencyProvider<CommentsController> provideCommentController(CommentListModule instance) {
    // A null from the module method fails here with NullPointerException instead of reaching the
    // places where the value is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentController());
  }
}
