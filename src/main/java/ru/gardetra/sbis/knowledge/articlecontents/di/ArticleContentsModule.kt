/*
 * Wires the contents list pipeline. A ContentController, looked up from WikiService through a
 * stored lambda, feeds the service wrapper. The wrapper and the entity back a CrudRepository, and
 * the interactor uses that repository. The presenter combines the interactor and entity with UI
 * helpers. Every binding is scoped, so one component holds one instance of each and shares it: the
 * same entity goes to the repository and the presenter, and the same stub provider goes to the
 * entity and the presenter. Two dependency cycles lead back to the presenter, and
 * javax.inject.Provider breaks both.
 */
package ru.gardetra.sbis.knowledge.articlecontents.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsEntity
import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsEntityImpl
import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsListInteractor
import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsListInteractorImpl
import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsMapper
import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsResultHelper
import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsServiceWrapper
import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsServiceWrapperImpl
import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsStubContentProvider
import ru.gardetra.sbis.knowledge.articlecontents.ui.ArticleContentsContract
import ru.gardetra.sbis.knowledge.articlecontents.ui.ArticleContentsPresenter
import ru.gardetra.sbis.knowledge.articlecontents.ui.handler.ArticleContentsActionHandler
import ru.gardetra.sbis.knowledge.articlecontents.ui.handler.ArticleContentsActionHandlerDelegate
import ru.gardetra.sbis.knowledge.util.pagination.PaginationStubContentProvider
import ru.gardetra.sbis.knowledge.util.pagination.RefreshCallbackHandler
import ru.gardetra.sbis.knowledge.util.pagination.pendingvisible.PendingVisibleController
import ru.gardetra.sbis.list.base.data.CrudRepository
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet_common.data.SocnetEventServiceSubscriber
import ru.gardetra.sbis.wiki.generated.ContentController
import ru.gardetra.sbis.wiki.generated.ContentItem
import ru.gardetra.sbis.wiki.generated.ContentItemAnchor
import ru.gardetra.sbis.wiki.generated.ContentItemListFilter
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController
import ru.gardetra.sbis.wiki.generated.WikiService
import java.util.HashMap
import java.util.UUID
import javax.inject.Named
import javax.inject.Provider

/**
 * Module для экрана "Оглавление статьи"
 *
 * @see [ArticleContentsScope]
 */
@Module
class ArticleContentsModule {

    /**
     * Takes the single scoped subscriber below, so every subscription made through this manager in
     * one component goes through one SocnetEventServiceSubscriber.
     */
    @ArticleContentsScope
    @Provides
    fun provideSubscriptionManager(eventManagerServiceSubscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(eventManagerServiceSubscriber)

    @ArticleContentsScope
    @Provides
    fun provideEventManagerServiceSubscriber(): EventManagerServiceSubscriber = SocnetEventServiceSubscriber()

    /**
     * The constructor argument order differs from the parameter order here: scrollHelper is passed
     * last to ArticleContentsPresenter. Keep this mapping in step when the constructor changes.
     */
    @ArticleContentsScope
    @Provides
    fun providePresenter(
        entity: ArticleContentsEntity,
        interactor: ArticleContentsListInteractor,
        scrollHelper: ScrollHelper,
        pendingVisibleController: PendingVisibleController,
        stubContentProvider: PaginationStubContentProvider,
        networkUtils: NetworkUtils,
        subscriptionManager: SubscriptionManager
    ): ArticleContentsContract.Presenter = ArticleContentsPresenter(
        entity, interactor, pendingVisibleController, stubContentProvider,
        networkUtils, subscriptionManager, scrollHelper
    )

    /**
     * The delay is the design resource progressShowingDefaultDelay. It is read as an Int from the
     * themed context's resources and widened to Long for the controller.
     */
    @ArticleContentsScope
    @Provides
    fun providePendingVisibleController(themedContext: SbisThemedContext): PendingVisibleController {
        return PendingVisibleController(themedContext.resources.getInteger(R.integer.progressShowingDefaultDelay).toLong())
    }

    /**
     * Both UUIDs come from the component factory by name, and relevantArticleUuid may be null. The
     * stubContentProvider is scoped, so it is the same instance the presenter receives.
     */
    @ArticleContentsScope
    @Provides
    fun provideEntity(
        itemMapper: Mapper<ListResult<ContentItem, HashMap<String, String>>>,
        resultHelper: ResultHelper<ContentItemAnchor, ListResult<ContentItem, HashMap<String, String>>>,
        stubContentProvider: PaginationStubContentProvider,
        @Named("CONTENTS_RELEVANT_ARTICLE_UUID_KEY") relevantArticleUuid: UUID?,
        @Named("KNOWLEDGE_BASE_UUID_KEY") knowledgeBaseUuid: UUID
    ): ArticleContentsEntity = ArticleContentsEntityImpl(
        itemMapper, resultHelper, stubContentProvider, relevantArticleUuid, knowledgeBaseUuid
    )

    @ArticleContentsScope
    @Provides
    fun provideStubContentProvider(): PaginationStubContentProvider = ArticleContentsStubContentProvider()

    @ArticleContentsScope
    @Provides
    fun provideResultHelper(): ResultHelper<ContentItemAnchor, ListResult<ContentItem, HashMap<String, String>>> =
        ArticleContentsResultHelper()

    /**
     * The mapper reaches the presenter only through the action handler's Provider. The presenter
     * depends on this mapper via the entity, so a direct dependency would form a cycle.
     */
    @ArticleContentsScope
    @Provides
    fun provideMapper(
        actionHandler: ArticleContentsActionHandler
    ): Mapper<ListResult<ContentItem, HashMap<String, String>>> =
        ArticleContentsMapper(actionHandler)

    @ArticleContentsScope
    @Provides
    fun provideInteractor(
        repository: CrudRepository<
                ListResult<ContentItem, HashMap<String, String>>,
                ArticleContentsEntity,
                ContentItemListFilter>,
        wikiServiceWrapper: ArticleContentsServiceWrapper
    ): ArticleContentsListInteractor =
        ArticleContentsListInteractorImpl(repository, wikiServiceWrapper)

    /**
     * The repository gets the same scoped entity the presenter holds and the same service wrapper
     * the interactor holds.
     */
    @ArticleContentsScope
    @Provides
    fun provideCrudRepository(
        entity: ArticleContentsEntity,
        wikiServiceWrapper: ArticleContentsServiceWrapper
    ): CrudRepository<
            ListResult<ContentItem, HashMap<String, String>>,
            ArticleContentsEntity,
            ContentItemListFilter> =
        CrudRepository(entity, wikiServiceWrapper)

    /**
     * The RefreshCallbackHandler is the presenter, and the presenter depends on this wrapper
     * through the interactor and repository. The Provider defers that lookup until the wrapper
     * calls get.
     */
    @ArticleContentsScope
    @Provides
    fun provideServiceWrapper(
        controller: DependencyProvider<ContentController>,
        handlerProvider: Provider<RefreshCallbackHandler>
    ): ArticleContentsServiceWrapper = ArticleContentsServiceWrapperImpl(controller, handlerProvider)

    /**
     * The presenter depends on this handler through the mapper and entity. The Provider lets the
     * handler obtain the presenter lazily instead of at construction time.
     */
    @ArticleContentsScope
    @Provides
    fun provideActionHandler(
        presenterProvider: Provider<ArticleContentsContract.Presenter>
    ): ArticleContentsActionHandler = ArticleContentsActionHandlerDelegate(presenterProvider)

    /**
     * The lambda is stored, not the controller, so getKnowledgeBaseController runs on WikiService
     * only when the provider evaluates it.
     */
    @ArticleContentsScope
    @Provides
    fun provideBaseController(
        wikiService: DependencyProvider<WikiService>
    ): DependencyProvider<KnowledgeBaseController> = DependencyProvider.create {
        wikiService.get().getKnowledgeBaseController()
    }

    /**
     * Same lazy pattern for the content controller that provideServiceWrapper consumes.
     */
    @ArticleContentsScope
    @Provides
    fun provideWikiContentController(
        wikiService: DependencyProvider<WikiService>
    ): DependencyProvider<ContentController> = DependencyProvider.create {
        wikiService.get().getContentController()
    }

    /**
     * Returns the scoped presenter itself, so the service wrapper's Provider yields the very
     * presenter the component exposes.
     */
    @ArticleContentsScope
    @Provides
    fun provideRefreshCallbackHandler(presenter: ArticleContentsContract.Presenter): RefreshCallbackHandler = presenter
}
