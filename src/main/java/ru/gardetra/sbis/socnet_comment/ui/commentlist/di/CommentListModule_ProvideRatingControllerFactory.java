/*
 * Supplies a DependencyProvider of RatingController from
 * CommentListModule.provideRatingController, which takes no arguments. get() delegates to the
 * static helper on each call, and the factory stores no value of its own.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.socnet.generated.RatingController;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideRatingControllerFactory implements Factory<DependencyProvider<RatingController>> {
  private final CommentListModule module;

  public CommentListModule_ProvideRatingControllerFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<RatingController> get() {
    return provideRatingController(module);
  }

  public static CommentListModule_ProvideRatingControllerFactory create(CommentListModule module) {
    return new CommentListModule_ProvideRatingControllerFactory(module);
  }

  public static DependencyProvider<RatingController> provideRatingController(CommentListModule instance) {
    // A null DependencyProvider from the module raises NullPointerException here, so anything
    // injected with this type receives a non-null wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingController());
  }
}
