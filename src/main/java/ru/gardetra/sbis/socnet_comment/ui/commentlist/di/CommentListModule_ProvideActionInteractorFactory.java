/*
 * Dagger factory that builds a CommentActionInteractor by passing a CommentRepository from its
 * provider to CommentListModule.provideActionInteractor. The static create() wires the module and
 * the provider. get() resolves the repository and calls the static helper each time, so this
 * factory keeps no interactor of its own.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import ru.gardetra.sbis.socnet_comment.data.interactor.CommentActionInteractor;
import ru.gardetra.sbis.socnet_comment.data.repository.CommentRepository;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideActionInteractorFactory implements Factory<CommentActionInteractor> {
  private final CommentListModule module;

  private final Provider<CommentRepository> commentRepositoryProvider;

  public CommentListModule_ProvideActionInteractorFactory(CommentListModule module,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.module = module;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public CommentActionInteractor get() {
    // The repository is fetched from its provider on every get(), before the module method is
    // called.
    return provideActionInteractor(module, commentRepositoryProvider.get());
  }

  public static CommentListModule_ProvideActionInteractorFactory create(CommentListModule module,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new CommentListModule_ProvideActionInteractorFactory(module, commentRepositoryProvider);
  }

  public static CommentActionInteractor provideActionInteractor(CommentListModule instance, CommentRepository commentRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideActionInteractor(commentRepository));
  }
}
