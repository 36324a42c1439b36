/*
 * Builds a RatingObserver from a RatingController DependencyProvider through
 * NewsCardModule.provideRatingObserver. get() resolves the controller provider first, then the
 * static helper calls the module and rejects a null result. Its input has the same type that
 * NewsCardModule_ProvideRatingControllerFactory supplies.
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
public final class NewsCardModule_ProvideRatingObserverFactory implements Factory<ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver> {
  private final NewsCardModule module;

  private final Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController>> ratingControllerProvider;

  public NewsCardModule_ProvideRatingObserverFactory(NewsCardModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController>> ratingControllerProvider) {
    this.module = module;
    this.ratingControllerProvider = ratingControllerProvider;
  }

  @Override
  public ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver get() {
    // Each call fetches the controller again from its provider and asks the module for an
    // observer; nothing is kept between calls.
    return provideRatingObserver(module, ratingControllerProvider.get());
  }

  public static NewsCardModule_ProvideRatingObserverFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController>> ratingControllerProvider) {
    return new NewsCardModule_ProvideRatingObserverFactory(module, ratingControllerProvider);
  }

  public static ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver provideRatingObserver(NewsCardModule instance, ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController> ratingController) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // observer's users.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingObserver(ratingController));
  }
}
