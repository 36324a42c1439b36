/*
 * Produces the CrudRepository over ListResult pages of ContentItem, typed with
 * ArticleContentsEntity and ContentItemListFilter, by calling
 * ArticleContentsModule.provideCrudRepository. get() resolves the entity and the service wrapper,
 * and the static helper combines them through the module and refuses a null repository. The
 * repository it returns is itself an input of the interactor factory in this package.
 */
package ru.gardetra.sbis.knowledge.articlecontents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsEntity;
import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsServiceWrapper;
import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.wiki.generated.ContentItem;
import ru.gardetra.sbis.wiki.generated.ContentItemListFilter;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlecontents.di.ArticleContentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleContentsModule_ProvideCrudRepositoryFactory implements Factory<CrudRepository<ListResult<ContentItem, HashMap<String, String>>, ArticleContentsEntity, ContentItemListFilter>> {
  private final ArticleContentsModule module;

  private final Provider<ArticleContentsEntity> entityFactoryProvider;

  private final Provider<ArticleContentsServiceWrapper> serviceWrapperProvider;

  public ArticleContentsModule_ProvideCrudRepositoryFactory(ArticleContentsModule module,
      Provider<ArticleContentsEntity> entityFactoryProvider,
      Provider<ArticleContentsServiceWrapper> serviceWrapperProvider) {
    this.module = module;
    this.entityFactoryProvider = entityFactoryProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  @Override
  public CrudRepository<ListResult<ContentItem, HashMap<String, String>>, ArticleContentsEntity, ContentItemListFilter> get(
      ) {
    // Java evaluates arguments left to right, so the entity is resolved before the service
    // wrapper. Building the entity first pulls in its own chain: mapper, then action handler, then
    // the presenter Provider.
    return provideCrudRepository(module, entityFactoryProvider.get(), serviceWrapperProvider.get());
  }

  public static ArticleContentsModule_ProvideCrudRepositoryFactory create(
      ArticleContentsModule module, Provider<ArticleContentsEntity> entityFactoryProvider,
      Provider<ArticleContentsServiceWrapper> serviceWrapperProvider) {
    return new ArticleContentsModule_ProvideCrudRepositoryFactory(module, entityFactoryProvider, serviceWrapperProvider);
  }

  public static CrudRepository<ListResult<ContentItem, HashMap<String, String>>, ArticleContentsEntity, ContentItemListFilter> provideCrudRepository(
      ArticleContentsModule instance, ArticleContentsEntity entityFactory,
      ArticleContentsServiceWrapper serviceWrapper) {
    // Both arguments go to the module unchanged. A null from the module surfaces here as a
    // NullPointerException, before the repository reaches any consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCrudRepository(entityFactory, serviceWrapper));
  }
}
