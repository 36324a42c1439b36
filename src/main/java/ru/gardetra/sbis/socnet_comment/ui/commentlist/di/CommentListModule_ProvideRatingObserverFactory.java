/*
 * Creates a RatingObserver from a DependencyProvider of RatingController through
 * CommentListModule.provideRatingObserver. The field holds a Provider of that DependencyProvider,
 * hence the doubled name. get() unwraps only the outer layer by calling the Provider, then passes
 * the DependencyProvider itself to the module, so any resolution of the RatingController is left
 * to the observer.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.socnet.generated.RatingController;
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideRatingObserverFactory implements Factory<RatingObserver> {
  private final CommentListModule module;

  // Two layers of indirection: this Provider yields a DependencyProvider, and only this outer
  // layer is opened in this class.
  private final Provider<DependencyProvider<RatingController>> ratingControllerProviderProvider;

  public CommentListModule_ProvideRatingObserverFactory(CommentListModule module,
      Provider<DependencyProvider<RatingController>> ratingControllerProviderProvider) {
    this.module = module;
    this.ratingControllerProviderProvider = ratingControllerProviderProvider;
  }

  @Override
  public RatingObserver get() {
    return provideRatingObserver(module, ratingControllerProviderProvider.get());
  }

  public static CommentListModule_ProvideRatingObserverFactory create(CommentListModule module,
      Provider<DependencyProvider<RatingController>> ratingControllerProviderProvider) {
    return new CommentListModule_ProvideRatingObserverFactory(module, ratingControllerProviderProvider);
  }

  public static RatingObserver provideRatingObserver(CommentListModule instance, DependencyProvider<RatingController> ratingControllerProvider) {
    // NullPointerException if the module returns no observer.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingObserver(ratingControllerProvider));
  }
}
