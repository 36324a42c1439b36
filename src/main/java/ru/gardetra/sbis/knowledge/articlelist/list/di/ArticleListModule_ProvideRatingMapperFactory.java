/*
 * Supplies the RatingMapper for articles, the type the list mapper factory takes as its rating
 * mapper. The module's provideRatingMapper builds it from a themed context, a
 * SocnetRatingMapperConfiguration and a RatingDataProvider delegate. get() resolves the three
 * providers in that order and passes them on, and the static provideRatingMapper rejects a null
 * mapper.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper;
import ru.gardetra.sbis.wiki.generated.Article;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleListModule_ProvideRatingMapperFactory implements Factory<RatingMapper<Article>> {
  private final ArticleListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  /**
   * Configuration of the same type that the module's provideRatingMapperFactoryConfig builds from
   * a themed context.
   */
  private final Provider<SocnetRatingMapperConfiguration> configurationProvider;

  /**
   * Delegate data provider, of the type provideRatingMapperDataProvider returns; the mapper
   * receives it already resolved, not as a Provider.
   */
  private final Provider<RatingDataProvider<Article>> delegateProvider;

  public ArticleListModule_ProvideRatingMapperFactory(ArticleListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<SocnetRatingMapperConfiguration> configurationProvider,
      Provider<RatingDataProvider<Article>> delegateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public RatingMapper<Article> get() {
    // Each call resolves context, configuration and delegate afresh and calls the module again, so
    // two get() calls make two module calls.
    return provideRatingMapper(
        module,
        contextProvider.get(),
        configurationProvider.get(),
        delegateProvider.get());
  }

  public static ArticleListModule_ProvideRatingMapperFactory create(
      ArticleListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<SocnetRatingMapperConfiguration> configurationProvider,
      Provider<RatingDataProvider<Article>> delegateProvider) {
    return new ArticleListModule_ProvideRatingMapperFactory(
        module,
        contextProvider,
        configurationProvider,
        delegateProvider);
  }

  /**
   * Static form for already resolved arguments; a null mapper from the module ends in
   * NullPointerException from checkNotNullFromProvides.
   */
  public static RatingMapper<Article> provideRatingMapper(
      ArticleListModule instance,
      SbisThemedContext context,
      SocnetRatingMapperConfiguration configuration,
      RatingDataProvider<Article> delegate) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRatingMapper(context, configuration, delegate));
  }
}
