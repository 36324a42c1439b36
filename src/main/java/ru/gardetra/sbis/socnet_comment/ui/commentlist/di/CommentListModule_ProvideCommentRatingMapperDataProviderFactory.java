/*
 * Dagger factory with no inputs that supplies a RatingDataProvider<CommentMessage> by calling
 * CommentListModule.provideCommentRatingMapperDataProvider() on each get(); the factory holds only
 * the module.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.comments.generated.CommentMessage;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideCommentRatingMapperDataProviderFactory implements Factory<RatingDataProvider<CommentMessage>> {
  // The module method does the actual construction; this factory only forwards to it.
  private final CommentListModule module;

  public CommentListModule_ProvideCommentRatingMapperDataProviderFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public RatingDataProvider<CommentMessage> get() {
    return provideCommentRatingMapperDataProvider(module);
  }

  public static CommentListModule_ProvideCommentRatingMapperDataProviderFactory create(CommentListModule module) {
    return new CommentListModule_ProvideCommentRatingMapperDataProviderFactory(module);
  }

  public static RatingDataProvider<CommentMessage> provideCommentRatingMapperDataProvider(CommentListModule instance) {
    // A null result from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentRatingMapperDataProvider());
  }
}
