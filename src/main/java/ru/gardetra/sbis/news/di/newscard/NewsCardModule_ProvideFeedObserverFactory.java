/*
 * Supplies a FeedObserver by giving NewsCardModule a DependencyProvider of FeedController, the
 * same wrapper type the comment-counter and repository factories in this package take. The wrapper
 * comes from a Provider that is resolved only inside get(). The static helper rejects a null
 * observer.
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
public final class NewsCardModule_ProvideFeedObserverFactory implements Factory<ru.gardetra.sbis.news.data.observer.FeedObserver> {
  private final NewsCardModule module;

  /**
   * Stored unresolved; asking it for a value is deferred to get().
   */
  private final Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController>> feedControllerProvider;

  public NewsCardModule_ProvideFeedObserverFactory(NewsCardModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController>> feedControllerProvider) {
    this.module = module;
    this.feedControllerProvider = feedControllerProvider;
  }

  @Override
  public ru.gardetra.sbis.news.data.observer.FeedObserver get() {
    // Every call resolves the wrapper again and builds through the module; this factory keeps no
    // observer.
    return provideFeedObserver(module, feedControllerProvider.get());
  }

  public static NewsCardModule_ProvideFeedObserverFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController>> feedControllerProvider) {
    return new NewsCardModule_ProvideFeedObserverFactory(module, feedControllerProvider);
  }

  public static ru.gardetra.sbis.news.data.observer.FeedObserver provideFeedObserver(NewsCardModule instance, ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController> feedController) {
    // A null from the module ends in a NullPointerException rather than a null observer.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedObserver(feedController));
  }
}
