/*
 * Supplies the ArticleOptionsMapper, which needs nothing but the module. get calls the static
 * providerArticleOptionMapper, which asks ArticleOptionsModule.providerArticleOptionMapper for the
 * mapper and throws NullPointerException if that returns null.
 */
package ru.gardetra.sbis.knowledge.articleoptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsMapper;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articleoptions.di.ArticleOptionsScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleOptionsModule_ProviderArticleOptionMapperFactory implements Factory<ArticleOptionsMapper> {
  private final ArticleOptionsModule module;

  public ArticleOptionsModule_ProviderArticleOptionMapperFactory(ArticleOptionsModule module) {
    this.module = module;
  }

  @Override
  public ArticleOptionsMapper get() {
    return providerArticleOptionMapper(module);
  }

  public static ArticleOptionsModule_ProviderArticleOptionMapperFactory create(
      ArticleOptionsModule module) {
    return new ArticleOptionsModule_ProviderArticleOptionMapperFactory(module);
  }

  /**
   * There are no provider inputs, so a caller that holds the module can get a mapper through this
   * method without creating the factory object.
   */
  public static ArticleOptionsMapper providerArticleOptionMapper(ArticleOptionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.providerArticleOptionMapper());
  }
}
