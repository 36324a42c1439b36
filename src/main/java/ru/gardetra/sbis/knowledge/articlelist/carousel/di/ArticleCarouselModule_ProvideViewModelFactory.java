/*
 * Assembles the carousel view model from a router, a ViewModelStoreOwner, a lazy service wrapper
 * and a lazy item mapper. get() resolves the four providers in that order. The static
 * provideViewModel then passes them, with the held module, to the module's provideViewModel and
 * rejects a null result. The service wrapper and mapper are passed on as kotlin.Lazy objects
 * without their values being read, so this factory never forces their creation. Each get() calls
 * the module again, and any caching belongs to an outer provider.
 */
package ru.gardetra.sbis.knowledge.articlelist.carousel.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.knowledge.articlelist.carousel.data.ArticleCarouselServiceWrapper;
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.ArticleCarouselViewModel;
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.router.ArticleCarouselRouter;
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseFastAccessCarouselViewModel;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.carousel.di.ArticleCarouselScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleCarouselModule_ProvideViewModelFactory implements Factory<ArticleCarouselViewModel> {
  private final ArticleCarouselModule module;

  private final Provider<ArticleCarouselRouter> routerProvider;

  // The owner is resolved on every get(), so the module receives whatever this provider yields at
  // that moment.
  private final Provider<ViewModelStoreOwner> ownerProvider;

  // This is a provider of a Lazy, not of the wrapper itself: get() calls the provider but leaves
  // the Lazy unopened.
  private final Provider<Lazy<? extends ArticleCarouselServiceWrapper>> serviceWrapperProvider;

  private final Provider<Lazy<? extends Crud3ItemMapper<KnowledgeBaseFastAccessCarouselViewModel>>> mapperProvider;

  public ArticleCarouselModule_ProvideViewModelFactory(ArticleCarouselModule module,
      Provider<ArticleCarouselRouter> routerProvider, Provider<ViewModelStoreOwner> ownerProvider,
      Provider<Lazy<? extends ArticleCarouselServiceWrapper>> serviceWrapperProvider,
      Provider<Lazy<? extends Crud3ItemMapper<KnowledgeBaseFastAccessCarouselViewModel>>> mapperProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.ownerProvider = ownerProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ArticleCarouselViewModel get() {
    return provideViewModel(module, routerProvider.get(), ownerProvider.get(), serviceWrapperProvider.get(), mapperProvider.get());
  }

  public static ArticleCarouselModule_ProvideViewModelFactory create(ArticleCarouselModule module,
      Provider<ArticleCarouselRouter> routerProvider, Provider<ViewModelStoreOwner> ownerProvider,
      Provider<Lazy<? extends ArticleCarouselServiceWrapper>> serviceWrapperProvider,
      Provider<Lazy<? extends Crud3ItemMapper<KnowledgeBaseFastAccessCarouselViewModel>>> mapperProvider) {
    return new ArticleCarouselModule_ProvideViewModelFactory(module, routerProvider, ownerProvider, serviceWrapperProvider, mapperProvider);
  }

  public static ArticleCarouselViewModel provideViewModel(ArticleCarouselModule instance,
      ArticleCarouselRouter router, ViewModelStoreOwner owner,
      Lazy<? extends ArticleCarouselServiceWrapper> serviceWrapper,
      Lazy<? extends Crud3ItemMapper<KnowledgeBaseFastAccessCarouselViewModel>> mapper) {
    // A null view model from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(router, owner, serviceWrapper, mapper));
  }
}
