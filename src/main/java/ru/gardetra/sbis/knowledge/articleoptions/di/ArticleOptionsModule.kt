/*
 * Dagger providers that wire the article options menu together. The ArticleController is reached
 * through the WikiService provider and combined with the mapper into the interactor. The
 * interactor, the share-link router and the review feature then go into the presenter. Every
 * provider is marked @ArticleOptionsScope, so one component instance hands out a single object of
 * each type.
 */
package ru.gardetra.sbis.knowledge.articleoptions.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsInteractor
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsInteractorImpl
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsMapper
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsMapperImpl
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsTransferModel
import ru.gardetra.sbis.knowledge.articleoptions.ui.ArticleMenuContract
import ru.gardetra.sbis.knowledge.articleoptions.ui.ArticleMenuPresenter
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency
import ru.gardetra.sbis.knowledge.util.menu.ShareLinkRouter
import ru.gardetra.sbis.knowledge.util.menu.ShareLinkRouterImpl
import ru.gardetra.sbis.wiki.generated.ArticleController
import ru.gardetra.sbis.wiki.generated.WikiService

/**
 * Модуль, предоставляющий зависимости для работы меню опций.
 */
@Module
internal class ArticleOptionsModule {

    /**
     * WikiService.get() and getArticleController() run inside the lambda passed to
     * DependencyProvider.create, not while this method runs.
     */
    @Provides
    @ArticleOptionsScope
    fun provideController(wikiService: DependencyProvider<WikiService>): DependencyProvider<ArticleController> =
                DependencyProvider.create { wikiService.get().getArticleController() }

    /**
     * The interactor reads and changes article data through the controller provider and turns the
     * results into options with the mapper.
     */
    @Provides
    @ArticleOptionsScope
    fun provideInteractor(
            controller: DependencyProvider<ArticleController>,
            articleOptionsMapper: ArticleOptionsMapper
    ): ArticleOptionsInteractor = ArticleOptionsInteractorImpl(controller, articleOptionsMapper)

    @Provides
    @ArticleOptionsScope
    fun providePresenter(
            model: ArticleOptionsTransferModel,
            interactor: ArticleOptionsInteractor,
            shareLinkRouter: ShareLinkRouter,
            knowledgeDependency: KnowledgeDependency,
    ): ArticleMenuContract.Presenter = ArticleMenuPresenter(model, interactor, shareLinkRouter, knowledgeDependency.reviewFeature)

    /**
     * The presenter uses this router both to copy an article link and to open the share dialog.
     */
    @Provides
    @ArticleOptionsScope
    fun provideShareLinkRouter(clipboardManager: ClipboardManager): ShareLinkRouter =
                ShareLinkRouterImpl(clipboardManager)

    /**
     * The mapper has no dependencies. Because it is scoped, the interactor in this component
     * always receives the same instance.
     */
    @Provides
    @ArticleOptionsScope
    fun providerArticleOptionMapper(): ArticleOptionsMapper = ArticleOptionsMapperImpl()
}
