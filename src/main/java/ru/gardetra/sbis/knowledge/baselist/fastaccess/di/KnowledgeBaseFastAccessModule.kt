/*
 * Supplies the fast-access section's graph. The mapper, service wrapper and stub factory are
 * wrapped in Kotlin lazy values, so each is built only when first read. Together with the router,
 * they are handed to createComponentViewModel, which forms the section's view model. Every binding
 * carries the fast-access scope, so one component instance reuses the same objects.
 */
package ru.gardetra.sbis.knowledge.baselist.fastaccess.di

import androidx.lifecycle.ViewModelStoreOwner

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.crud3.createComponentViewModel
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.knowledge.baselist.fastaccess.KnowledgeBaseFastAccessViewModel
import ru.gardetra.sbis.knowledge.baselist.fastaccess.data.KnowledgeBaseFastAccessMapper
import ru.gardetra.sbis.knowledge.baselist.fastaccess.data.KnowledgeBaseFastAccessServiceWrapper
import ru.gardetra.sbis.knowledge.baselist.fastaccess.data.KnowledgeBaseFastAccessServiceWrapperImpl
import ru.gardetra.sbis.knowledge.baselist.list.KnowledgeBaseListStubFactory
import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouter
import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouterImpl
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider
import ru.gardetra.sbis.wiki.generated.FastAccessCollectionProvider
import ru.gardetra.sbis.wiki.generated.FastAccessMode
import ru.gardetra.sbis.wiki.generated.FastAccessViewModel

@Module
class KnowledgeBaseFastAccessModule {

    /**
     * NONE mode skips synchronization, so the lazy value should be read from a single thread; the
     * themed context is the instance bound in the component factory.
     */
    @Provides
    @KnowledgeBaseFastAccessScope
    fun provideMapper(
        context: SbisThemedContext
    ): Lazy<Crud3ItemMapper<FastAccessViewModel>> = lazy(LazyThreadSafetyMode.NONE) {
        KnowledgeBaseFastAccessMapper(context)
    }

    /**
     * The container id provider, dependency and feature come from the singleton component; only
     * the review feature is taken out of the dependency.
     */
    @Provides
    @KnowledgeBaseFastAccessScope
    fun provideRouter(
        containerIdProvider: SocnetFragmentContainerIdProvider,
        dependency: KnowledgeDependency,
        feature: KnowledgeFeature,
    ): KnowledgeBaseListRouter = KnowledgeBaseListRouterImpl(
        containerIdProvider,
        dependency.reviewFeature,
        feature
    )

    /**
     * The factory-bound mode is passed into the wrapper, and DependencyProvider.create receives a
     * lambda around FastAccessCollectionProvider.instance() rather than the instance itself.
     */
    @Provides
    @KnowledgeBaseFastAccessScope
    fun provideServiceWrapper(
        mode: FastAccessMode
    ): Lazy<KnowledgeBaseFastAccessServiceWrapper> = lazy(LazyThreadSafetyMode.NONE) {
        KnowledgeBaseFastAccessServiceWrapperImpl(
            DependencyProvider.create { FastAccessCollectionProvider.instance() },
            mode
        )
    }

    /**
     * Reuses the general list stub factory rather than the folder subclass, so the empty-result
     * stub here is the list one.
     */
    @Provides
    @KnowledgeBaseFastAccessScope
    fun provideStubFactory(): Lazy<StubFactory> = lazy(LazyThreadSafetyMode.NONE) {
        KnowledgeBaseListStubFactory()
    }

    /**
     * The lazy values are forwarded without being read, so nothing is built until they are
     * accessed later; the fixed key "KnowledgeBaseFastAccess" is passed along with the owner.
     */
    @Provides
    @KnowledgeBaseFastAccessScope
    fun provideViewModel(
        router: KnowledgeBaseListRouter,
        owner: ViewModelStoreOwner,
        serviceWrapper: Lazy<KnowledgeBaseFastAccessServiceWrapper>,
        mapper: Lazy<Crud3ItemMapper<FastAccessViewModel>>,
        stubFactory: Lazy<StubFactory>,
    ): KnowledgeBaseFastAccessViewModel = KnowledgeBaseFastAccessViewModel(
        router,
        owner.createComponentViewModel(serviceWrapper, mapper, stubFactory, key = "KnowledgeBaseFastAccess"),
    )
}
