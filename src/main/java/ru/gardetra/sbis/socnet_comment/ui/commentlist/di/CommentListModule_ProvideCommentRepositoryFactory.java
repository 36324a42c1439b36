/*
 * Builds a CommentRepository for the comment list by calling
 * CommentListModule.provideCommentRepository with a DependencyProvider of CommentsController.
 * get() resolves that dependency from its Provider and then goes through the static
 * provideCommentRepository, which rejects a null result. The scope metadata names
 * CommentListScope, but this class keeps nothing between calls, so each get() asks the module
 * again.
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
import ru.gardetra.sbis.socnet_comment.data.repository.CommentRepository;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideCommentRepositoryFactory implements Factory<CommentRepository> {
  private final CommentListModule module;

  // Resolved anew on every get(), so the repository receives whatever this provider returns at
  // that moment.
  private final Provider<DependencyProvider<CommentsController>> controllerProvider;

  public CommentListModule_ProvideCommentRepositoryFactory(CommentListModule module,
      Provider<DependencyProvider<CommentsController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public CommentRepository get() {
    return provideCommentRepository(module, controllerProvider.get());
  }

  public static CommentListModule_ProvideCommentRepositoryFactory create(CommentListModule module,
      Provider<DependencyProvider<CommentsController>> controllerProvider) {
    return new CommentListModule_ProvideCommentRepositoryFactory(module, controllerProvider);
  }

  public static CommentRepository provideCommentRepository(CommentListModule instance, DependencyProvider<CommentsController> controller) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentRepository(controller));
  }
}
