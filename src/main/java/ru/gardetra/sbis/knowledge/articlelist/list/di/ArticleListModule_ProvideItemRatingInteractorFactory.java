/*
 * Builds the interactor for article item ratings from a RatingController dependency and a
 * RatingMapper typed to Article. Each get() reads both providers and passes them to the module's
 * provideItemRatingInteractor, rejecting a null result. The factory keeps no instance between
 * calls.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleItemRatingInteractor;
import ru.gardetra.sbis.socnet.generated.RatingController;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper;
import ru.gardetra.sbis.wiki.generated.Article;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
public final class ArticleListModule_ProvideItemRatingInteractorFactory implements Factory<ArticleItemRatingInteractor> {
  private final ArticleListModule module;

  private final Provider<DependencyProvider<RatingController>> controllerProvider;

  private final Provider<RatingMapper<Article>> mapperProvider;

  public ArticleListModule_ProvideItemRatingInteractorFactory(ArticleListModule module,
      Provider<DependencyProvider<RatingController>> controllerProvider,
      Provider<RatingMapper<Article>> mapperProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ArticleItemRatingInteractor get() {
    // The controller dependency and the mapper are read on every call, in the order
    // provideItemRatingInteractor declares them.
    return provideItemRatingInteractor(module, controllerProvider.get(), mapperProvider.get());
  }

  public static ArticleListModule_ProvideItemRatingInteractorFactory create(
      ArticleListModule module,
      Provider<DependencyProvider<RatingController>> controllerProvider,
      Provider<RatingMapper<Article>> mapperProvider) {
    // Arguments are passed by position, so the controller provider must stay before the mapper
    // provider here and in the constructor.
    return new ArticleListModule_ProvideItemRatingInteractorFactory(module, controllerProvider, mapperProvider);
  }

  public static ArticleItemRatingInteractor provideItemRatingInteractor(ArticleListModule instance,
      DependencyProvider<RatingController> controller, RatingMapper<Article> mapper) {
    // A null return from the module ends in a NullPointerException, not a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideItemRatingInteractor(controller, mapper));
  }
}
