/*
 * Supplies the SocnetRatingMapperConfiguration for the article list, the type the rating mapper
 * factory takes. The module builds it from a themed context resolved on each get().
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

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleListModule_ProvideRatingMapperFactoryConfigFactory implements Factory<SocnetRatingMapperConfiguration> {
  private final ArticleListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public ArticleListModule_ProvideRatingMapperFactoryConfigFactory(ArticleListModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SocnetRatingMapperConfiguration get() {
    // The context comes from its provider at call time and goes straight to the module; this
    // factory keeps neither the context nor the configuration.
    return provideRatingMapperFactoryConfig(module, contextProvider.get());
  }

  public static ArticleListModule_ProvideRatingMapperFactoryConfigFactory create(
      ArticleListModule module, Provider<SbisThemedContext> contextProvider) {
    return new ArticleListModule_ProvideRatingMapperFactoryConfigFactory(module, contextProvider);
  }

  /**
   * Static route for an already resolved context. A null configuration from the module ends in
   * NullPointerException here, so the rating mapper is never built with a missing configuration by
   * this path.
   */
  public static SocnetRatingMapperConfiguration provideRatingMapperFactoryConfig(
      ArticleListModule instance, SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRatingMapperFactoryConfig(context));
  }
}
