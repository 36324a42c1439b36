/*
 * Supplies the RatingDataProvider of Article that the rating mapper factory takes as its delegate.
 * The module builds it from the KnowledgeBaseContent resolved at each get().
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider;
import ru.gardetra.sbis.wiki.generated.Article;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleListModule_ProvideRatingMapperDataProviderFactory implements Factory<RatingDataProvider<Article>> {
  private final ArticleListModule module;

  private final Provider<KnowledgeBaseContent> baseContentProvider;

  public ArticleListModule_ProvideRatingMapperDataProviderFactory(ArticleListModule module,
      Provider<KnowledgeBaseContent> baseContentProvider) {
    this.module = module;
    this.baseContentProvider = baseContentProvider;
  }

  @Override
  public RatingDataProvider<Article> get() {
    // The knowledge base content is read from its provider when get() runs, not when the factory
    // is made, so the data provider is built from the content available at that moment.
    return provideRatingMapperDataProvider(module, baseContentProvider.get());
  }

  public static ArticleListModule_ProvideRatingMapperDataProviderFactory create(
      ArticleListModule module, Provider<KnowledgeBaseContent> baseContentProvider) {
    return new ArticleListModule_ProvideRatingMapperDataProviderFactory(module, baseContentProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException, so the rating mapper never
   * receives a null delegate by this path.
   */
  public static RatingDataProvider<Article> provideRatingMapperDataProvider(
      ArticleListModule instance, KnowledgeBaseContent baseContent) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRatingMapperDataProvider(baseContent));
  }
}
