/*
 * Provides the carousel's scoped objects: a lazily built service wrapper for the given mode, a
 * lazily built mapper on the themed context, a router, and a view model. The view model joins the
 * router with a component view model built from the wrapper and mapper. The wrapper and mapper are
 * handed over as Lazy, so neither is constructed until its value is first read.
 */
package ru.gardetra.sbis.knowledge.baselist.carousel.di

import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.crud3.createComponentViewModel
import ru.gardetra.sbis.knowledge.baselist.carousel.KnowledgeBaseCarouselViewModel
import ru.gardetra.sbis.knowledge.baselist.carousel.data.KnowledgeBaseCarouselMapper
import ru.gardetra.sbis.knowledge.baselist.carousel.data.KnowledgeBaseCarouselServiceWrapper
import ru.gardetra.sbis.knowledge.baselist.carousel.data.KnowledgeBaseCarouselServiceWrapperImpl
import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouter
import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouterImpl
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper
import ru.gardetra.sbis.knowledge.util.crud3.stub.Crud3StubFactory
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedCollectionProvider
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedMode
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedViewModel

@Module
class KnowledgeBaseCarouselModule {
    /**
     * Being scoped, each component keeps one Lazy. LazyThreadSafetyMode.NONE skips
     * synchronization, so the first read must come from a single thread.
     */
    @KnowledgeBaseCarouselScope
    @Provides
    fun provideServiceWrapper(
        mode: CarouselOfFavoritedMode
    ): Lazy<out KnowledgeBaseCarouselServiceWrapper> = lazy(LazyThreadSafetyMode.NONE) {
        KnowledgeBaseCarouselServiceWrapperImpl(
            mode, DependencyProvider.create { CarouselOfFavoritedCollectionProvider.instance() })
    }

    /**
     * This uses the same NONE-mode lazy as the wrapper, and the mapper is created from the themed
     * context only on first access.
     */
    @KnowledgeBaseCarouselScope
    @Provides
    fun provideMapper(
        context: SbisThemedContext
    ): Lazy<out Crud3ItemMapper<CarouselOfFavoritedViewModel>> =
        lazy(LazyThreadSafetyMode.NONE) { KnowledgeBaseCarouselMapper(context) }

    @KnowledgeBaseCarouselScope
    @Provides
    fun provideViewModel(
        router: KnowledgeBaseListRouter,
        owner: ViewModelStoreOwner,
        serviceWrapper: Lazy<KnowledgeBaseCarouselServiceWrapper>,
        mapper: Lazy<Crud3ItemMapper<CarouselOfFavoritedViewModel>>
    ): KnowledgeBaseCarouselViewModel = KnowledgeBaseCarouselViewModel(
        router,
        owner.createComponentViewModel(
            serviceWrapper, mapper, lazy { Crud3StubFactory() },
            key = "KnowledgeBaseCarousel"
        )
    )

    /**
     * Only reviewFeature is taken from KnowledgeDependency. The router also receives the container
     * id provider and the feature itself.
     */
    @KnowledgeBaseCarouselScope
    @Provides
    fun provideRouter(
        containerIdProvider: SocnetFragmentContainerIdProvider,
        dependency: KnowledgeDependency,
        feature: KnowledgeFeature
    ): KnowledgeBaseListRouter = KnowledgeBaseListRouterImpl(
        containerIdProvider,
        dependency.reviewFeature,
        feature
    )
}
