/*
 * Supplies the NewsRepository for the news card, built by NewsCardModule from a DependencyProvider
 * of FeedController and a NewsSessionHelper. The feed wrapper type is shared with the feed
 * observer and comment-counter factories in this package, and the session helper type with the
 * interview interactor factory. get() resolves both Providers in order, and the static helper
 * calls the module, rejecting null.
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
public final class NewsCardModule_ProvideNewsRepositoryFactory implements Factory<ru.gardetra.sbis.news.data.repository.NewsRepository> {
  private final NewsCardModule module;

  private final Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController>> feedControllerProvider;

  /**
   * Kept as a Provider, so the session helper is only fetched when a repository is built.
   */
  private final Provider<ru.gardetra.sbis.news.util.NewsSessionHelper> sessionHelperProvider;

  public NewsCardModule_ProvideNewsRepositoryFactory(NewsCardModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController>> feedControllerProvider, Provider<ru.gardetra.sbis.news.util.NewsSessionHelper> sessionHelperProvider) {
    this.module = module;
    this.feedControllerProvider = feedControllerProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  @Override
  public ru.gardetra.sbis.news.data.repository.NewsRepository get() {
    // The feed wrapper is resolved before the session helper, and both are resolved again on every
    // call.
    return provideNewsRepository(module, feedControllerProvider.get(), sessionHelperProvider.get());
  }

  public static NewsCardModule_ProvideNewsRepositoryFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController>> feedControllerProvider, Provider<ru.gardetra.sbis.news.util.NewsSessionHelper> sessionHelperProvider) {
    return new NewsCardModule_ProvideNewsRepositoryFactory(module, feedControllerProvider, sessionHelperProvider);
  }

  public static ru.gardetra.sbis.news.data.repository.NewsRepository provideNewsRepository(NewsCardModule instance, ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.FeedController> feedController, ru.gardetra.sbis.news.util.NewsSessionHelper sessionHelper) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsRepository(feedController, sessionHelper));
  }
}
