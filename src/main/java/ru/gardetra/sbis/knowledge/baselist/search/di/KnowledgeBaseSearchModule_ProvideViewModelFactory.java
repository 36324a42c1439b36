/*
 * Builds a KnowledgeBaseSearchViewModel for Dagger by taking the module and seven dependency
 * providers, resolving the providers, and passing the values to the module's provideViewModel. The
 * static create method only stores the providers. The work happens in get, which resolves every
 * provider and asks the module for a new view model each time it is called. Any reuse of the view
 * model is left to whatever wraps this factory. The static provideViewModel lets callers that
 * already hold plain values skip the providers.
 */
package ru.gardetra.sbis.knowledge.baselist.search.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.knowledge.articlelist.host.data.event.ArticleSearchEventProvider;
import ru.gardetra.sbis.knowledge.baselist.search.KnowledgeBaseSearchViewModel;
import ru.gardetra.sbis.knowledge.baselist.search.data.KnowledgeBaseSearchServiceWrapper;
import ru.gardetra.sbis.knowledge.baselist.search.data.filter.KnowledgeBaseSearchFilterHolder;
import ru.gardetra.sbis.knowledge.baselist.search.router.KnowledgeBaseSearchRouter;
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper;
import ru.gardetra.sbis.knowledge.util.crud3.stub.SearchStubFactory;
import ru.gardetra.sbis.wiki.generated.SearchViewModel;

/**
 * The scope name is only recorded as metadata on this class; the class keeps no instance between
 * calls to get.
 */
@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.search.di.KnowledgeBaseSearchScope")
@QualifierMetadata
@DaggerGenerated
public final class KnowledgeBaseSearchModule_ProvideViewModelFactory implements Factory<KnowledgeBaseSearchViewModel> {
  /**
   * Module object whose provideViewModel does the actual construction; it is passed in as-is, and
   * this class never replaces it.
   */
  private final KnowledgeBaseSearchModule module;

  private final Provider<KnowledgeBaseSearchFilterHolder> filterHolderProvider;

  private final Provider<ArticleSearchEventProvider> articleSearchEventProvider;

  private final Provider<KnowledgeBaseSearchRouter> routerProvider;

  private final Provider<ViewModelStoreOwner> ownerProvider;

  /**
   * This provider yields a kotlin.Lazy rather than the wrapper itself, so the module receives
   * something it can resolve later or never.
   */
  private final Provider<Lazy<? extends KnowledgeBaseSearchServiceWrapper>> serviceWrapperProvider;

  /**
   * The mapper is delivered as a Lazy in the same way as the service wrapper, so obtaining it
   * costs nothing until the Lazy's value is read.
   */
  private final Provider<Lazy<? extends Crud3ItemMapper<SearchViewModel>>> mapperProvider;

  private final Provider<SearchStubFactory> stubFactoryProvider;

  public KnowledgeBaseSearchModule_ProvideViewModelFactory(KnowledgeBaseSearchModule module,
      Provider<KnowledgeBaseSearchFilterHolder> filterHolderProvider,
      Provider<ArticleSearchEventProvider> articleSearchEventProvider,
      Provider<KnowledgeBaseSearchRouter> routerProvider,
      Provider<ViewModelStoreOwner> ownerProvider,
      Provider<Lazy<? extends KnowledgeBaseSearchServiceWrapper>> serviceWrapperProvider,
      Provider<Lazy<? extends Crud3ItemMapper<SearchViewModel>>> mapperProvider,
      Provider<SearchStubFactory> stubFactoryProvider) {
    this.module = module;
    this.filterHolderProvider = filterHolderProvider;
    this.articleSearchEventProvider = articleSearchEventProvider;
    this.routerProvider = routerProvider;
    this.ownerProvider = ownerProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
    this.mapperProvider = mapperProvider;
    this.stubFactoryProvider = stubFactoryProvider;
  }

  @Override
  public KnowledgeBaseSearchViewModel get() {
    // Providers are resolved in the order of the module method's parameters, from the filter
    // holder through to the stub factory, and each one is resolved on every call to get. If any
    // provider throws, the module is never reached.
    return provideViewModel(module, filterHolderProvider.get(), articleSearchEventProvider.get(), routerProvider.get(), ownerProvider.get(), serviceWrapperProvider.get(), mapperProvider.get(), stubFactoryProvider.get());
  }

  /**
   * Only stores the module and providers in a new factory; nothing is resolved until get is
   * called.
   */
  public static KnowledgeBaseSearchModule_ProvideViewModelFactory create(
      KnowledgeBaseSearchModule module,
      Provider<KnowledgeBaseSearchFilterHolder> filterHolderProvider,
      Provider<ArticleSearchEventProvider> articleSearchEventProvider,
      Provider<KnowledgeBaseSearchRouter> routerProvider,
      Provider<ViewModelStoreOwner> ownerProvider,
      Provider<Lazy<? extends KnowledgeBaseSearchServiceWrapper>> serviceWrapperProvider,
      Provider<Lazy<? extends Crud3ItemMapper<SearchViewModel>>> mapperProvider,
      Provider<SearchStubFactory> stubFactoryProvider) {
    return new KnowledgeBaseSearchModule_ProvideViewModelFactory(module, filterHolderProvider, articleSearchEventProvider, routerProvider, ownerProvider, serviceWrapperProvider, mapperProvider, stubFactoryProvider);
  }

  /**
   * The work of get is split out here so that the same null check applies whether values come from
   * providers or are passed directly.
   */
  public static KnowledgeBaseSearchViewModel provideViewModel(KnowledgeBaseSearchModule instance,
      KnowledgeBaseSearchFilterHolder filterHolder,
      ArticleSearchEventProvider articleSearchEventProvider,
      KnowledgeBaseSearchRouter router, ViewModelStoreOwner owner,
      Lazy<? extends KnowledgeBaseSearchServiceWrapper> serviceWrapper,
      Lazy<? extends Crud3ItemMapper<SearchViewModel>> mapper, SearchStubFactory stubFactory) {
    // A null view model from the module becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(filterHolder, articleSearchEventProvider, router, owner, serviceWrapper, mapper, stubFactory));
  }
}
