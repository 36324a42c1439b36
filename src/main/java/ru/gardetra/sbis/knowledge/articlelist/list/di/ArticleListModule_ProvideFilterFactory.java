/*
 * Builds the article list's UI filter from a file id, a knowledge base UUID and the query filter.
 * Each get() reads all three providers and passes them to the module's provideFilter, whose result
 * must not be null. The factory keeps no filter between calls.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.articlelist.ArticleListQueryFilter;
import ru.gardetra.sbis.knowledge.articlelist.list.ui.ArticleListUiFilter;

/**
 * fileIdProvider and knowledgeBaseUuidProvider have the same type, so the compiler cannot catch a
 * swap. The constructor and create arguments must keep the file id first and the knowledge base
 * UUID second.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
public final class ArticleListModule_ProvideFilterFactory implements Factory<ArticleListUiFilter> {
  private final ArticleListModule module;

  private final Provider<UUID> fileIdProvider;

  private final Provider<UUID> knowledgeBaseUuidProvider;

  private final Provider<ArticleListQueryFilter> queryFilterProvider;

  public ArticleListModule_ProvideFilterFactory(ArticleListModule module,
      Provider<UUID> fileIdProvider, Provider<UUID> knowledgeBaseUuidProvider,
      Provider<ArticleListQueryFilter> queryFilterProvider) {
    this.module = module;
    this.fileIdProvider = fileIdProvider;
    this.knowledgeBaseUuidProvider = knowledgeBaseUuidProvider;
    this.queryFilterProvider = queryFilterProvider;
  }

  @Override
  public ArticleListUiFilter get() {
    // The values are read in provideFilter's parameter order: file id, then knowledge base UUID,
    // then query filter.
    return provideFilter(module, fileIdProvider.get(), knowledgeBaseUuidProvider.get(), queryFilterProvider.get());
  }

  public static ArticleListModule_ProvideFilterFactory create(ArticleListModule module,
      Provider<UUID> fileIdProvider, Provider<UUID> knowledgeBaseUuidProvider,
      Provider<ArticleListQueryFilter> queryFilterProvider) {
    return new ArticleListModule_ProvideFilterFactory(module, fileIdProvider, knowledgeBaseUuidProvider, queryFilterProvider);
  }

  public static ArticleListUiFilter provideFilter(ArticleListModule instance, UUID fileId,
      UUID knowledgeBaseUuid, ArticleListQueryFilter queryFilter) {
    // Throws a NullPointerException if the module returns no filter.
    return Preconditions.checkNotNullFromProvides(instance.provideFilter(fileId, knowledgeBaseUuid, queryFilter));
  }
}
