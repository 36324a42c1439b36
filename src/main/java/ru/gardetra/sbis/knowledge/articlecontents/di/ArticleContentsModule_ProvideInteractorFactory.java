/*
 * Produces the ArticleContentsListInteractor from a CrudRepository and an
 * ArticleContentsServiceWrapper through ArticleContentsModule.provideInteractor. get() first
 * resolves the repository provider, which itself needs an entity and a service wrapper, and then
 * the wrapper provider. The static helper passes both to the module and rejects null.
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
import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsListInteractor;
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
public final class ArticleContentsModule_ProvideInteractorFactory implements Factory<ArticleContentsListInteractor> {
  private final ArticleContentsModule module;

  // This full generic type must match the type produced by the CrudRepository factory exactly, or
  // this provider could not be wired to that factory.
  private final Provider<CrudRepository<ListResult<ContentItem, HashMap<String, String>>, ArticleContentsEntity, ContentItemListFilter>> repositoryProvider;

  private final Provider<ArticleContentsServiceWrapper> serviceWrapperProvider;

  public ArticleContentsModule_ProvideInteractorFactory(ArticleContentsModule module,
      Provider<CrudRepository<ListResult<ContentItem, HashMap<String, String>>, ArticleContentsEntity, ContentItemListFilter>> repositoryProvider,
      Provider<ArticleContentsServiceWrapper> serviceWrapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  @Override
  public ArticleContentsListInteractor get() {
    // The service wrapper type is requested twice per call: once inside the repository chain and
    // once here. Whether both requests yield the same object depends on how the wrapper binding is
    // scoped, not on this class.
    return provideInteractor(module, repositoryProvider.get(), serviceWrapperProvider.get());
  }

  public static ArticleContentsModule_ProvideInteractorFactory create(ArticleContentsModule module,
      Provider<CrudRepository<ListResult<ContentItem, HashMap<String, String>>, ArticleContentsEntity, ContentItemListFilter>> repositoryProvider,
      Provider<ArticleContentsServiceWrapper> serviceWrapperProvider) {
    return new ArticleContentsModule_ProvideInteractorFactory(module, repositoryProvider, serviceWrapperProvider);
  }

  public static ArticleContentsListInteractor provideInteractor(ArticleContentsModule instance,
      CrudRepository<ListResult<ContentItem, HashMap<String, String>>, ArticleContentsEntity, ContentItemListFilter> repository,
      ArticleContentsServiceWrapper serviceWrapper) {
    // A null interactor from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository, serviceWrapper));
  }
}
