/*
 * Builds the article list interactor from a repository and a result mapper. Each get() reads both
 * providers and passes them to the module's provideInteractor, rejecting a null result. Nothing is
 * cached here, so reuse of one interactor depends on the component's wrapping.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListInteractor;
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListRepository;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.wiki.generated.Article;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
public final class ArticleListModule_ProvideInteractorFactory implements Factory<ArticleListInteractor> {
  private final ArticleListModule module;

  private final Provider<ArticleListRepository> repositoryProvider;

  /**
   * The mapper is an RxJava Function that turns a ListResult of Article items into a
   * PagedListResult of UniversalBindingItem. The ListResult's second type argument is a HashMap of
   * String keys to String values.
   */
  private final Provider<Function<ListResult<Article, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> mapperProvider;

  public ArticleListModule_ProvideInteractorFactory(ArticleListModule module,
      Provider<ArticleListRepository> repositoryProvider,
      Provider<Function<ListResult<Article, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ArticleListInteractor get() {
    // The repository is read first and then the mapper, matching provideInteractor's parameter
    // order.
    return provideInteractor(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static ArticleListModule_ProvideInteractorFactory create(ArticleListModule module,
      Provider<ArticleListRepository> repositoryProvider,
      Provider<Function<ListResult<Article, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> mapperProvider) {
    return new ArticleListModule_ProvideInteractorFactory(module, repositoryProvider, mapperProvider);
  }

  public static ArticleListInteractor provideInteractor(ArticleListModule instance,
      ArticleListRepository repository,
      Function<ListResult<Article, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> mapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers always receive an interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository, mapper));
  }
}
