/*
 * Assembles the CommentListInteractor from two inputs: the CommentRepository and a mapper Function
 * that turns a ListResult of CommentMessage carrying a HashMap<String, String> into a
 * PagedListResult of UniversalBindingItem. get() pulls both from their Providers and passes them,
 * in that order, to CommentListModule.provideListInteractor through the static helper. The result
 * is checked for null, and nothing is cached here, so each get() builds through the module again.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import io.reactivex.functions.Function;
import java.util.HashMap;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.comments.generated.CommentMessage;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentListInteractor;
import ru.gardetra.sbis.socnet_comment.data.repository.CommentRepository;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideListInteractorFactory implements Factory<CommentListInteractor> {
  private final CommentListModule module;

  private final Provider<CommentRepository> commentRepositoryProvider;

  // Mapper from raw list results to paged binding items; it is resolved on each get() together
  // with the repository.
  private final Provider<Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> commentListMapperProvider;

  public CommentListModule_ProvideListInteractorFactory(CommentListModule module,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> commentListMapperProvider) {
    this.module = module;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.commentListMapperProvider = commentListMapperProvider;
  }

  @Override
  public CommentListInteractor get() {
    // Java evaluates the arguments left to right, so the repository is resolved before the mapper;
    // if either provider throws, no interactor is built.
    return provideListInteractor(module, commentRepositoryProvider.get(), commentListMapperProvider.get());
  }

  public static CommentListModule_ProvideListInteractorFactory create(CommentListModule module,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> commentListMapperProvider) {
    return new CommentListModule_ProvideListInteractorFactory(module, commentRepositoryProvider, commentListMapperProvider);
  }

  // The static form lets a caller that already holds both dependencies build the interactor
  // without Provider wrappers; a null return from the module becomes NullPointerException.
  public static CommentListInteractor provideListInteractor(CommentListModule instance, CommentRepository commentRepository, Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> commentListMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideListInteractor(commentRepository, commentListMapper));
  }
}
