/*
 * Wires the search list for one KnowledgeBaseSearchScope component. The bound initialFilter is
 * wrapped in a single scoped filter holder, which is given to both the view model and the service
 * wrapper. As a result, a query set through the holder affects filters created afterwards. The
 * service wrapper and item mapper are handed over as Kotlin Lazy values, so neither is built until
 * the component view model first reads it.
 */
package ru.gardetra.sbis.knowledge.baselist.search.di

import androidx.lifecycle.ViewModelStoreOwner

import dagger.Module
import dagger.Provides

import kotlin.LazyThreadSafetyMode.NONE

import ru.gardetra.sbis.crud3.createComponentViewModel
import ru.gardetra.sbis.knowledge.articlelist.host.data.event.ArticleSearchEventProvider
import ru.gardetra.sbis.knowledge.articlelist.list.data.mapper.TagDataMapper
import ru.gardetra.sbis.knowledge.articlelist.list.data.mapper.TagDataMapperImpl
import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouterImpl
import ru.gardetra.sbis.knowledge.baselist.search.KnowledgeBaseSearchStubFactory
import ru.gardetra.sbis.knowledge.baselist.search.KnowledgeBaseSearchViewModel
import ru.gardetra.sbis.knowledge.baselist.search.data.ArticleSnippetConfig
import ru.gardetra.sbis.knowledge.baselist.search.data.KnowledgeBaseSearchMapper
import ru.gardetra.sbis.knowledge.baselist.search.data.KnowledgeBaseSearchServiceWrapper
import ru.gardetra.sbis.knowledge.baselist.search.data.KnowledgeBaseSearchServiceWrapperImpl
import ru.gardetra.sbis.knowledge.baselist.search.data.filter.KnowledgeBaseSearchFilter
import ru.gardetra.sbis.knowledge.baselist.search.data.filter.KnowledgeBaseSearchFilterHolder
import ru.gardetra.sbis.knowledge.baselist.search.router.KnowledgeBaseSearchRouter
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper
import ru.gardetra.sbis.knowledge.util.crud3.stub.SearchStubFactory
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider
import ru.gardetra.sbis.wiki.generated.SearchCollectionProvider
import ru.gardetra.sbis.wiki.generated.SearchViewModel

/**
 * Dagger module for a Searchable knowledge base article list.
 */
@Module
internal class KnowledgeBaseSearchModule {

  // Регистрируем свои зависимости внутри компонента

  @Provides
  @KnowledgeBaseSearchScope
  fun provideViewModel(
    filterHolder: KnowledgeBaseSearchFilterHolder,
    articleSearchEventProvider: ArticleSearchEventProvider,
    router: KnowledgeBaseSearchRouter,
    owner: ViewModelStoreOwner,
    serviceWrapper: Lazy<KnowledgeBaseSearchServiceWrapper>,
    mapper: Lazy<Crud3ItemMapper<SearchViewModel>>,
    stubFactory: SearchStubFactory,
  ): KnowledgeBaseSearchViewModel = KnowledgeBaseSearchViewModel(
    filterHolder,
    router,
    articleSearchEventProvider,
    owner.createComponentViewModel(
      serviceWrapper,
      mapper,
      lazy(NONE) { stubFactory },
      key = "KnowledgeBaseSearch"
    )
  )

  /**
   * Returns a Lazy instead of the mapper, so KnowledgeBaseSearchMapper is built only on first
   * value access. NONE mode takes no lock, so concurrent first accesses could each run the
   * initializer.
   */
  @Provides
  @KnowledgeBaseSearchScope
  fun provideMapper(
    context: SbisThemedContext,
    tagMapper: TagDataMapper,
    articleSnippetConfig: ArticleSnippetConfig,
  ): Lazy<out Crud3ItemMapper<SearchViewModel>> = lazy(NONE) {
    KnowledgeBaseSearchMapper(context, tagMapper, articleSnippetConfig)
  }

  /**
   * The wrapper itself is deferred the same way as the mapper, and it is also built at most once
   * per Lazy in single-threaded use.
   */
  @Provides
  @KnowledgeBaseSearchScope
  fun provideServiceWrapper(filterHolder: KnowledgeBaseSearchFilterHolder): Lazy<out KnowledgeBaseSearchServiceWrapper> =
    lazy(NONE) {
      // SearchCollectionProvider.instance() is deferred behind DependencyProvider. The filter
      // factory is the scoped holder shared with the view model, so setSearchQuery there changes
      // what createEmptyFilter returns.
      KnowledgeBaseSearchServiceWrapperImpl(
        collectionProvider = DependencyProvider.create { SearchCollectionProvider.instance() },
        filterFactory = filterHolder
      )
    }

  /**
   * This binding is scoped, so one holder wraps the bound filter for the component's lifetime and
   * changes its searchQuery in place.
   */
  @Provides
  @KnowledgeBaseSearchScope
  fun provideFilterHolder(filter: KnowledgeBaseSearchFilter): KnowledgeBaseSearchFilterHolder =
    KnowledgeBaseSearchFilterHolder(filter)

  /**
   * The tag mapper uses the themed context, so any resources it resolves follow the app theme.
   */
  @Provides
  @KnowledgeBaseSearchScope
  fun provideTagMapper(context: SbisThemedContext): TagDataMapper = TagDataMapperImpl(context)

  /**
   * The router passed to the component factory wins. Only when that router is null is a
   * KnowledgeBaseListRouterImpl built, with inSearchMode set to true and the KnowledgeFeature
   * toggle serving as its article intent provider.
   */
  @Provides
  @KnowledgeBaseSearchScope
  fun provideRouter(
    containerIdProvider: SocnetFragmentContainerIdProvider,
    dependencyProvider: KnowledgeDependency,
    @KnowledgeBaseSearchRouterQualifier externalRouter: KnowledgeBaseSearchRouter?,
    featureToggle: KnowledgeFeature
  ): KnowledgeBaseSearchRouter = externalRouter ?: KnowledgeBaseListRouterImpl(
    containerIdProvider = containerIdProvider,
    reviewFeature = dependencyProvider.reviewFeature,
    articleIntentProvider = featureToggle,
    inSearchMode = true
  )

  /**
   * The component exposes this single stub factory, and provideViewModel also passes the same
   * instance to the view model inside an eager-valued lazy.
   */
  @Provides
  @KnowledgeBaseSearchScope
  fun provideStubFactory(): SearchStubFactory = KnowledgeBaseSearchStubFactory()

}
