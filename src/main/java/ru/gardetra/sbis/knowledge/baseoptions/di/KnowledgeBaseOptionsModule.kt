/*
 * Wires the options feature inside KnowledgeBaseOptionsScope, so each component instance gets one
 * controller provider, interactor, mapper, share router and presenter. The WikiService provider,
 * ClipboardManager and KnowledgeDependency are not bound here, so Dagger must obtain them from
 * KnowledgeSingletonComponent. The transfer model and SbisThemedContext come from the factory
 * call.
 */
package ru.gardetra.sbis.knowledge.baseoptions.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsInteractor
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsInteractorImpl
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsMapper
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsMapperImpl
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsTransferModel
import ru.gardetra.sbis.knowledge.baseoptions.ui.KnowledgeBaseActionPresenter
import ru.gardetra.sbis.knowledge.baseoptions.ui.KnowledgeBaseMenuContract
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency
import ru.gardetra.sbis.knowledge.util.menu.ShareLinkRouter
import ru.gardetra.sbis.knowledge.util.menu.ShareLinkRouterImpl
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController
import ru.gardetra.sbis.wiki.generated.WikiService

/**
 * Dagger-модуль, предоставляющий зависимости для [KnowledgeBaseOptionsComponent].
 */
@Module
internal class KnowledgeBaseOptionsModule {

    @Provides
    @KnowledgeBaseOptionsScope
    fun provideBaseController(
        wikiService: DependencyProvider<WikiService>
    ): DependencyProvider<KnowledgeBaseController> {
        // The controller is requested from WikiService only when the lambda is invoked, not while
        // this provider method runs.
        return DependencyProvider.create { wikiService.get().getKnowledgeBaseController() }
    }

    @Provides
    @KnowledgeBaseOptionsScope
    fun provideInteractor(
        controller: DependencyProvider<KnowledgeBaseController>
    ): KnowledgeBaseOptionsInteractor {
        return KnowledgeBaseOptionsInteractorImpl(controller)
    }

    @Provides
    @KnowledgeBaseOptionsScope
    fun provideMapper(
        context: SbisThemedContext
    ): KnowledgeBaseOptionsMapper {
        // The themed context goes to the mapper because the mapper resolves menu titles and icon
        // colors through it.
        return KnowledgeBaseOptionsMapperImpl(context)
    }

    @Provides
    @KnowledgeBaseOptionsScope
    fun providePresenter(
        model: KnowledgeBaseOptionsTransferModel,
        mapper: KnowledgeBaseOptionsMapper,
        interactor: KnowledgeBaseOptionsInteractor,
        shareLinkRouter: ShareLinkRouter,
        dependency: KnowledgeDependency
    ): KnowledgeBaseMenuContract.Presenter {
        // reviewFeature is taken from KnowledgeDependency and may be null, in which case the
        // presenter sends no review event after a favorite is added.
        return KnowledgeBaseActionPresenter(
            model,
            mapper,
            interactor,
            shareLinkRouter,
            dependency.reviewFeature
        )
    }

    @Provides
    @KnowledgeBaseOptionsScope
    fun provideShareLinkRouter(
        clipboardManager: ClipboardManager
    ): ShareLinkRouter {
        // The router receives the clipboard manager so that GET_LINK can copy the article link.
        return ShareLinkRouterImpl(clipboardManager)
    }
}
