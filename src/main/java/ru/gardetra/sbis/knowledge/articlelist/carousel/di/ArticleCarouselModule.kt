/*
 * Supplies the carousel's mapper, router, service wrapper and view model, all scoped to
 * ArticleCarouselScope so each is built once per component. The mapper and service wrapper are
 * provided as Kotlin Lazy values. provideViewModel passes those Lazy objects, along with a lazy
 * stub factory, to createComponentViewModel without reading them. The resulting view model is
 * wrapped together with the router in ArticleCarouselViewModel.
 */
package ru.gardetra.sbis.knowledge.articlelist.carousel.di

import androidx.lifecycle.ViewModelStoreOwner

import dagger.Module
import dagger.Provides

import java.util.UUID

import ru.gardetra.sbis.crud3.createComponentViewModel
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent
import ru.gardetra.sbis.knowledge.articlelist.carousel.data.ArticleCarouselMapper
import ru.gardetra.sbis.knowledge.articlelist.carousel.data.ArticleCarouselServiceWrapper
import ru.gardetra.sbis.knowledge.articlelist.carousel.data.ArticleCarouselServiceWrapperImpl
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.ArticleCarouselViewModel
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.router.ArticleCarouselRouter
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.router.ArticleCarouselRouterImpl
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper
import ru.gardetra.sbis.knowledge.util.crud3.stub.Crud3StubFactory
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseFastAccessCarouselCollectionProvider
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseFastAccessCarouselViewModel

/**
 * DI-модуль карусели статей.
 * */

@Module
class ArticleCarouselModule {

    /**
     * With LazyThreadSafetyMode.NONE the mapper is built from the themed context on first read,
     * with no locking around its creation.
     */
    @ArticleCarouselScope
    @Provides
    fun provideMapper(context: SbisThemedContext): Lazy<Crud3ItemMapper<KnowledgeBaseFastAccessCarouselViewModel>> =
        lazy(LazyThreadSafetyMode.NONE) {
            ArticleCarouselMapper(context)
        }

    @ArticleCarouselScope
    @Provides
    @Suppress("LongParameterList")
    fun provideRouter(
        containerIdProvider: SocnetFragmentContainerIdProvider,
        feature: KnowledgeFeature,
        @ArticleCarouselBaseUuid
        knowledgeBaseUuid: UUID,
        baseContent: KnowledgeBaseContent
    ): ArticleCarouselRouter {
        // The constructor takes the knowledge base UUID and content before feature, an order that
        // differs from this method's parameters.
        return ArticleCarouselRouterImpl(containerIdProvider, knowledgeBaseUuid, baseContent, feature)
    }

    @ArticleCarouselScope
    @Provides
    fun provideServiceWrapper(
        @ArticleCarouselBaseUuid
        knowledgeBaseUuid: UUID,
        @ArticleCarouselSize
        carouselSize: Int
    ): Lazy<ArticleCarouselServiceWrapper> = lazy(LazyThreadSafetyMode.NONE) {
        // The provider lambda is handed over unevaluated, so
        // KnowledgeBaseFastAccessCarouselCollectionProvider.instance() is not called here.
        ArticleCarouselServiceWrapperImpl(
            knowledgeBaseUuid,
            carouselSize,
            DependencyProvider.create { KnowledgeBaseFastAccessCarouselCollectionProvider.instance() }
        )
    }

    @ArticleCarouselScope
    @Provides
    fun provideViewModel(
        router: ArticleCarouselRouter,
        owner: ViewModelStoreOwner,
        serviceWrapper: Lazy<ArticleCarouselServiceWrapper>,
        mapper: Lazy<Crud3ItemMapper<KnowledgeBaseFastAccessCarouselViewModel>>
    ): ArticleCarouselViewModel {
        // The stub factory lazy uses the default synchronized mode, unlike the mapper and service
        // wrapper lazies.
        val viewModel =
            owner.createComponentViewModel(
                serviceWrapper = serviceWrapper,
                mapper = mapper,
                stubFactory = lazy { Crud3StubFactory() },
                key = "ArticleCarousel"
            )

        // The owner is used only to create the inner view model; ArticleCarouselViewModel itself
        // receives just the router and that result.
        return ArticleCarouselViewModel(
            router = router,
            crudViewModel = viewModel
        )
    }
}
