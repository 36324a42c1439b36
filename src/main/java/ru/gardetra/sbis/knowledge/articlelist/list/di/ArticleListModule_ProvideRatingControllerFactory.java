/*
 * Supplies a DependencyProvider of RatingController for the article list by passing the module a
 * DependencyProvider of SocnetService, fetched from its one provider each time get() runs.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.socnet.generated.RatingController;
import ru.gardetra.sbis.socnet.generated.SocnetService;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleListModule_ProvideRatingControllerFactory implements Factory<DependencyProvider<RatingController>> {
  private final ArticleListModule module;

  private final Provider<DependencyProvider<SocnetService>> serviceProvider;

  public ArticleListModule_ProvideRatingControllerFactory(ArticleListModule module,
      Provider<DependencyProvider<SocnetService>> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DependencyProvider<RatingController> get() {
    // The service provider is resolved on every call and handed straight to the module, which
    // decides how the controller is derived from it; nothing is cached in this class.
    return provideRatingController(module, serviceProvider.get());
  }

  public static ArticleListModule_ProvideRatingControllerFactory create(ArticleListModule module,
      Provider<DependencyProvider<SocnetService>> serviceProvider) {
    return new ArticleListModule_ProvideRatingControllerFactory(module, serviceProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null
   * instead of a controller provider.
   */
  public static DependencyProvider<RatingController> provideRatingController(
      ArticleListModule instance, DependencyProvider<SocnetService> service) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRatingController(service));
  }
}
