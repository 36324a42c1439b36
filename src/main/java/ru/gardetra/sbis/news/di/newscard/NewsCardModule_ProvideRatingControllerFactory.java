/*
 * Supplies a DependencyProvider of RatingController by delegating to
 * NewsCardModule.provideRatingController. get() first pulls the SocnetService DependencyProvider
 * from its provider, then passes it and the module to the static helper, which rejects a null
 * result.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

/**
 * The factory stores no result, so every get() calls the module method again. One controller per
 * news card is shared only if whoever holds this factory caches it for NewsCardScope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
public final class NewsCardModule_ProvideRatingControllerFactory implements Factory<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController>> {
  private final NewsCardModule module;

  private final Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.SocnetService>> socnetServiceProvider;

  public NewsCardModule_ProvideRatingControllerFactory(NewsCardModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.SocnetService>> socnetServiceProvider) {
    this.module = module;
    this.socnetServiceProvider = socnetServiceProvider;
  }

  @Override
  public ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController> get() {
    // The upstream provider is resolved before the module method runs, so any failure in building
    // the socnet service surfaces here first.
    return provideRatingController(module, socnetServiceProvider.get());
  }

  public static NewsCardModule_ProvideRatingControllerFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.SocnetService>> socnetServiceProvider) {
    return new NewsCardModule_ProvideRatingControllerFactory(module, socnetServiceProvider);
  }

  public static ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.RatingController> provideRatingController(NewsCardModule instance, ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.socnet.generated.SocnetService> socnetService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingController(socnetService));
  }
}
