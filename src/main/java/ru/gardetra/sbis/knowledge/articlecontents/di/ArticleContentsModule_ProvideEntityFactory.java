/*
 * Assembles the ArticleContentsEntity from five inputs by calling
 * ArticleContentsModule.provideEntity: a ListResult mapper, a result helper keyed by
 * ContentItemAnchor, a pagination stub content provider and two UUIDs. get() resolves every
 * provider in declaration order and passes the values by position to the static helper, which
 * calls the module and rejects null. The resulting entity type is an input of both the repository
 * factory and the presenter factory.
 */
package ru.gardetra.sbis.knowledge.articlecontents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsEntity;
import ru.gardetra.sbis.knowledge.util.pagination.PaginationStubContentProvider;
import ru.gardetra.sbis.list.base.data.ResultHelper;
import ru.gardetra.sbis.list.base.domain.entity.Mapper;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.wiki.generated.ContentItem;
import ru.gardetra.sbis.wiki.generated.ContentItemAnchor;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlecontents.di.ArticleContentsScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleContentsModule_ProvideEntityFactory implements Factory<ArticleContentsEntity> {
  private final ArticleContentsModule module;

  private final Provider<Mapper<ListResult<ContentItem, HashMap<String, String>>>> mapperProvider;

  private final Provider<ResultHelper<ContentItemAnchor, ListResult<ContentItem, HashMap<String, String>>>> resultHelperProvider;

  // The same stub content provider type is also an input of the presenter factory, so the entity
  // and the presenter both depend on that binding.
  private final Provider<PaginationStubContentProvider> stubContentProvider;

  // relevantArticleUuidProvider and knowledgeBaseUuidProvider share the type Provider<UUID>, so
  // type checking cannot catch the two being swapped. Keep the constructor, create and
  // provideEntity parameters in the same order.
  private final Provider<UUID> relevantArticleUuidProvider;

  private final Provider<UUID> knowledgeBaseUuidProvider;

  public ArticleContentsModule_ProvideEntityFactory(ArticleContentsModule module,
      Provider<Mapper<ListResult<ContentItem, HashMap<String, String>>>> mapperProvider,
      Provider<ResultHelper<ContentItemAnchor, ListResult<ContentItem, HashMap<String, String>>>> resultHelperProvider,
      Provider<PaginationStubContentProvider> stubContentProvider,
      Provider<UUID> relevantArticleUuidProvider, Provider<UUID> knowledgeBaseUuidProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.resultHelperProvider = resultHelperProvider;
    this.stubContentProvider = stubContentProvider;
    this.relevantArticleUuidProvider = relevantArticleUuidProvider;
    this.knowledgeBaseUuidProvider = knowledgeBaseUuidProvider;
  }

  @Override
  public ArticleContentsEntity get() {
    // Each call resolves all five providers and builds a new entity. The mapper provider in turn
    // needs the action handler, which is given the presenter only as an unresolved Provider, so
    // this call does not build a presenter.
    return provideEntity(module, mapperProvider.get(), resultHelperProvider.get(), stubContentProvider.get(), relevantArticleUuidProvider.get(), knowledgeBaseUuidProvider.get());
  }

  public static ArticleContentsModule_ProvideEntityFactory create(ArticleContentsModule module,
      Provider<Mapper<ListResult<ContentItem, HashMap<String, String>>>> mapperProvider,
      Provider<ResultHelper<ContentItemAnchor, ListResult<ContentItem, HashMap<String, String>>>> resultHelperProvider,
      Provider<PaginationStubContentProvider> stubContentProvider,
      Provider<UUID> relevantArticleUuidProvider, Provider<UUID> knowledgeBaseUuidProvider) {
    return new ArticleContentsModule_ProvideEntityFactory(module, mapperProvider, resultHelperProvider, stubContentProvider, relevantArticleUuidProvider, knowledgeBaseUuidProvider);
  }

  public static ArticleContentsEntity provideEntity(ArticleContentsModule instance,
      Mapper<ListResult<ContentItem, HashMap<String, String>>> mapper,
      ResultHelper<ContentItemAnchor, ListResult<ContentItem, HashMap<String, String>>> resultHelper,
      PaginationStubContentProvider stubContentProvider, UUID relevantArticleUuid,
      UUID knowledgeBaseUuid) {
    // Arguments reach the module in the order received. A null entity throws NullPointerException
    // from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideEntity(mapper, resultHelper, stubContentProvider, relevantArticleUuid, knowledgeBaseUuid));
  }
}
