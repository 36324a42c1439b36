/*
 * Wires the single-article screen's objects in SingleArticleHostScope, so each component instance
 * keeps one of every provided object. An ArticleController wrapper built from WikiService feeds
 * both the toolbar interactor and the knowledge base id provider. The interactor turns
 * ArticleDetailsHead into SingleArticleToolbarVM through a mapper that uses the themed context.
 * The presenter is assembled from the interactor, id provider, router, subscription manager and
 * the named article UUID. Inputs not provided here, such as the WikiService provider and the
 * router's dependencies, come from KnowledgeSingletonComponent.
 */
package ru.gardetra.sbis.knowledge.articlelist.singlearticle.di

import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.KnowledgeBaseIdProvider
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.KnowledgeBaseIdProviderImpl
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.SingleArticleToolbarContentInteractor
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.SingleArticleToolbarContentInteractorImpl
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.SingleArticleToolbarMapperImpl
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.SingleArticleToolbarVM
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui.SingleArticleContract
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui.SingleArticlePresenter
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui.router.SingleArticleRouter
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui.router.SingleArticleRouterImpl
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider
import ru.gardetra.sbis.wiki.generated.ArticleController
import ru.gardetra.sbis.wiki.generated.ArticleDetailsHead
import ru.gardetra.sbis.wiki.generated.WikiService

@Module
class SingleArticleHostModule {

    /**
     * The controller lookup goes in a lambda passed to DependencyProvider.create rather than
     * running here, and the interactor and the id provider share this one scoped wrapper.
     */
    @Provides
    @SingleArticleHostScope
    fun provideArticleController(
        wikiService: DependencyProvider<WikiService>
    ): DependencyProvider<ArticleController> = DependencyProvider.create { wikiService.get().getArticleController() }

    @Provides
    @SingleArticleHostScope
    fun provideRouter(
        containerIdProvider: SocnetFragmentContainerIdProvider,
        @Named("ARTICLE_MODE") mode: ArticleListMode,
        dependency: KnowledgeDependency,
        feature: KnowledgeFeature
    ): SingleArticleRouter {
        // Only reviewFeature is taken from KnowledgeDependency, and the mode is the value bound as
        // ARTICLE_MODE in the component factory.
        return SingleArticleRouterImpl(containerIdProvider, mode, dependency.reviewFeature, feature)
    }

    @Provides
    @SingleArticleHostScope
    fun provideDetailsHeadInteractor(
        controller: DependencyProvider<ArticleController>,
        mapper: Function<ArticleDetailsHead, SingleArticleToolbarVM>
    ): SingleArticleToolbarContentInteractor {
        return SingleArticleToolbarContentInteractorImpl(controller, mapper)
    }

    /**
     * Exposed as an RxJava Function, so the interactor receives whatever
     * ArticleDetailsHead-to-SingleArticleToolbarVM mapping is bound here.
     */
    @Provides
    @SingleArticleHostScope
    fun provideDetailsToolbarMapper(
        context: SbisThemedContext
    ): Function<ArticleDetailsHead, SingleArticleToolbarVM> {
        return SingleArticleToolbarMapperImpl(context)
    }

    /**
     * A fresh SubscriptionManager per component, which only the presenter uses in this module.
     */
    @Provides
    @SingleArticleHostScope
    fun provideSubscriptionManager(): SubscriptionManager = SubscriptionManager()

    @Provides
    @SingleArticleHostScope
    fun provideKnowledgeBaseIdProvider(
        controller: DependencyProvider<ArticleController>
    ): KnowledgeBaseIdProvider = KnowledgeBaseIdProviderImpl(controller)

    /**
     * Arguments are passed in SingleArticlePresenter's constructor order, and the UUID is the one
     * bound as ARTICLE_UUID when the component was created.
     */
    @Provides
    @SingleArticleHostScope
    fun providePresenter(
        interactor: SingleArticleToolbarContentInteractor,
        knowledgeBaseIdProvider: KnowledgeBaseIdProvider,
        router: SingleArticleRouter,
        subscriptionManager: SubscriptionManager,
        @Named("ARTICLE_UUID") articleUuid: UUID,
    ): SingleArticleContract.Presenter {
        return SingleArticlePresenter(
            interactor,
            knowledgeBaseIdProvider,
            router,
            subscriptionManager,
            articleUuid
        )
    }
}
