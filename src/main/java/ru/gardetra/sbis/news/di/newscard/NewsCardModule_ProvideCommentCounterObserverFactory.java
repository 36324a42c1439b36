/*
 * Supplies a CommentCounterObserver by passing a DependencyProvider of FeedController to
 * NewsCardModule. The factory holds the module and a Provider of that wrapper. get() resolves the
 * wrapper, and the static helper calls the module and rejects a null observer.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
public final class NewsCardModule_ProvideCommentCounterObserverFactory implements Factory<ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver> {
  private final NewsCardModule module;

  /**
   * Keeps the Provider rather than the resolved wrapper, so the FeedController wrapper is only
   * fetched when get() runs.
   */
  private final Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController>> feedControllerProvider;

  public NewsCardModule_ProvideCommentCounterObserverFactory(NewsCardModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController>> feedControllerProvider) {
    this.module = module;
    this.feedControllerProvider = feedControllerProvider;
  }

  @Override
  public ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver get() {
    // Each call resolves the wrapper again and returns whatever the module builds; nothing is
    // cached here.
    return provideCommentCounterObserver(module, feedControllerProvider.get());
  }

  public static NewsCardModule_ProvideCommentCounterObserverFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController>> feedControllerProvider) {
    return new NewsCardModule_ProvideCommentCounterObserverFactory(module, feedControllerProvider);
  }

  public static ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver provideCommentCounterObserver(NewsCardModule instance, ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController> feedController) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null observer never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentCounterObserver(feedController));
  }
}
