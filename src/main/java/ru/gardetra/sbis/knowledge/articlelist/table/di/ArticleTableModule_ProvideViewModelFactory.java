/*
 * Assembles the ArticleTableViewModel by passing four inputs to
 * ArticleTableModule.provideViewModel: the router, a ViewModelStoreOwner, and Lazy handles to the
 * service wrapper and the item mapper. Each get resolves the four providers in that order and then
 * calls the module once. Because the wrapper and mapper arrive as Lazy, resolving them here yields
 * only the Lazy holders and does not force the wrapped objects. In DaggerArticleTableComponent the
 * router, wrapper and mapper providers are DoubleCheck-cached, so the view model shares those
 * instances with the rest of the component.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.knowledge.articlelist.table.data.ArticleTableServiceWrapper;
import ru.gardetra.sbis.knowledge.articlelist.table.ui.ArticleTableViewModel;
import ru.gardetra.sbis.knowledge.articlelist.table.ui.router.ArticleTableRouter;
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper;
import ru.gardetra.sbis.wiki.generated.ArticlesTableViewViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.table.di.ArticleTableScope")
public final class ArticleTableModule_ProvideViewModelFactory implements Factory<ArticleTableViewModel> {
  private final ArticleTableModule module;

  /**
   * DaggerArticleTableComponent injects the same cached router into ArticleTableDependencyHolder.
   */
  private final Provider<ArticleTableRouter> routerProvider;

  /**
   * Backed by the owner given to the component factory.
   */
  private final Provider<ViewModelStoreOwner> ownerProvider;

  /**
   * Two levels of deferral: get yields a Lazy, and reading value on that Lazy yields the wrapper.
   */
  private final Provider<Lazy<? extends ArticleTableServiceWrapper>> serviceWrapperProvider;

  private final Provider<Lazy<? extends Crud3ItemMapper<ArticlesTableViewViewModel>>> mapperProvider;

  public ArticleTableModule_ProvideViewModelFactory(ArticleTableModule module,
      Provider<ArticleTableRouter> routerProvider, Provider<ViewModelStoreOwner> ownerProvider,
      Provider<Lazy<? extends ArticleTableServiceWrapper>> serviceWrapperProvider,
      Provider<Lazy<? extends Crud3ItemMapper<ArticlesTableViewViewModel>>> mapperProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.ownerProvider = ownerProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ArticleTableViewModel get() {
    return provideViewModel(module, routerProvider.get(), ownerProvider.get(), serviceWrapperProvider.get(), mapperProvider.get());
  }

  public static ArticleTableModule_ProvideViewModelFactory create(ArticleTableModule module,
      Provider<ArticleTableRouter> routerProvider, Provider<ViewModelStoreOwner> ownerProvider,
      Provider<Lazy<? extends ArticleTableServiceWrapper>> serviceWrapperProvider,
      Provider<Lazy<? extends Crud3ItemMapper<ArticlesTableViewViewModel>>> mapperProvider) {
    return new ArticleTableModule_ProvideViewModelFactory(module, routerProvider, ownerProvider, serviceWrapperProvider, mapperProvider);
  }

  /**
   * Null results from the module throw here. Null Lazy arguments are not checked at this point.
   */
  public static ArticleTableViewModel provideViewModel(ArticleTableModule instance,
      ArticleTableRouter router, ViewModelStoreOwner owner,
      Lazy<? extends ArticleTableServiceWrapper> serviceWrapper,
      Lazy<? extends Crud3ItemMapper<ArticlesTableViewViewModel>> mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(router, owner, serviceWrapper, mapper));
  }
}
