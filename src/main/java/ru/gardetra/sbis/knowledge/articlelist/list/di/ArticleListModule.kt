/*
 * Wires the article list screen with the presenter at the top, fed by a list interactor, a rating
 * interactor, a UI filter, a stub content provider, a subscription manager, a scroll helper,
 * action block settings and a router. Articles come from the wiki service's ArticleController
 * through the repository. The list mapper then turns each ListResult of articles into a
 * PagedListResult of binding items, using the rating mapper, tag mapper, two rich text converters,
 * media mapper and widget converter. Every binding is scoped to ArticleListScope, so all consumers
 * within one component share one instance of each.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.HashMap
import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.ArticleListQueryFilter
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleItemRatingInteractor
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleItemRatingInteractorImpl
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListInteractor
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListInteractorImpl
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListRepository
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListRepositoryImpl
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListSearchQuery
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListStubContentProvider
import ru.gardetra.sbis.knowledge.articlelist.list.data.mapper.ArticleListMapper
import ru.gardetra.sbis.knowledge.articlelist.list.data.mapper.ArticleMediaMapper
import ru.gardetra.sbis.knowledge.articlelist.list.data.mapper.ArticleMediaMapperImpl
import ru.gardetra.sbis.knowledge.articlelist.list.data.mapper.ArticleRatingDataProvider
import ru.gardetra.sbis.knowledge.articlelist.list.data.mapper.TagDataMapper
import ru.gardetra.sbis.knowledge.articlelist.list.data.mapper.TagDataMapperImpl
import ru.gardetra.sbis.knowledge.articlelist.list.ui.ArticleListContract
import ru.gardetra.sbis.knowledge.articlelist.list.ui.ArticleListPresenter
import ru.gardetra.sbis.knowledge.articlelist.list.ui.ArticleListUiFilter
import ru.gardetra.sbis.knowledge.articlelist.list.ui.router.ArticleListRouter
import ru.gardetra.sbis.knowledge.articlelist.list.ui.router.ArticleListRouterImpl
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature
import ru.gardetra.sbis.knowledge.util.applySpoilerTagHandler
import ru.gardetra.sbis.knowledge.util.applyTabTagHandler
import ru.gardetra.sbis.knowledge.util.pagination.PaginationStubContentProvider
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.RatingController
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.socnet_common.data.SocnetEventServiceSubscriber
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import ru.gardetra.sbis.socnet_common.util.DelegateAttachmentOpenHelper
import ru.gardetra.sbis.socnet_common.util.SocnetScrollHelperFactory
import ru.gardetra.sbis.socnet_common.view.richtext.applyBlockTagHandlers
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.settings.LikeDislikeActionBlockSettingsFactory
import ru.gardetra.sbis.socnet_rating.view.RatingMapperFactory
import ru.gardetra.sbis.widget_player.WidgetConverter
import ru.gardetra.sbis.widget_player.config.WidgetConfiguration
import ru.gardetra.sbis.wiki.generated.Article
import ru.gardetra.sbis.wiki.generated.ArticleController
import ru.gardetra.sbis.wiki.generated.WikiService
import ru.gardetra.sbis.knowledge.articlelist.list.ui.view.ArticleHeaderStubWidgetComponent

private const val FULL_RICH_TEXT_CONVERTER = "FULL_RICH_TEXT_CONVERTER"

private const val SIMPLE_RICH_TEXT_CONVERTER = "SIMPLE_RICH_TEXT_CONVERTER"

const val ARTICLE_LIST_SCROLL_HELPER = "ARTICLE_LIST_SCROLL_HELPER"

/**
 * This is the same text as the Named qualifier under which the component factory binds the tablet
 * fullscreen flag.
 */
const val ARTICLE_LIST_TABLET_FULLSCREEN = "ARTICLE_LIST_TABLET_FULLSCREEN"

/**
 * Модуль с зависимостями компонента [ArticleListComponent].
 */
@Module
internal class ArticleListModule {

    @Provides
    @ArticleListScope
    fun provideAttachmentOpenHelper(dependency: KnowledgeDependency): AttachmentOpenHelper {
        // The helper is built from the knowledge dependency through the media-and-files factory;
        // within this module, only the router consumes it.
        return DelegateAttachmentOpenHelper.Factory.mediaAndFiles(dependency)
    }

    @Provides
    @ArticleListScope
    fun provideController(wikiService: DependencyProvider<WikiService>): DependencyProvider<ArticleController> {
        // Only the lookup of the article controller is put into a lambda here; the repository
        // receives this provider rather than a controller instance.
        return DependencyProvider.create {
            wikiService.get().getArticleController()
        }
    }

    /**
     * One subscriber per component, and it is handed to the subscription manager below.
     */
    @Provides
    @ArticleListScope
    fun provideEventManagerSubscriber(): EventManagerServiceSubscriber = SocnetEventServiceSubscriber()

    /**
     * The article id bound under ARTICLE_UUID arrives here as fileId. Both ids may be null and are
     * passed to the filter unchanged.
     */
    @Provides
    @ArticleListScope
    fun provideFilter(
        @Named("ARTICLE_UUID")
        fileId: UUID?,
        @Named("ARTICLE_KNOWLEDGE_BASE_UUID")
        knowledgeBaseUuid: UUID?,
        queryFilter: ArticleListQueryFilter,
    ): ArticleListUiFilter = ArticleListUiFilter(fileId, knowledgeBaseUuid, queryFilter)

    /**
     * The mapper parameter is matched by its full generic Function type, so it must stay identical
     * to the return type of provideListMapper.
     */
    @Provides
    @ArticleListScope
    fun provideInteractor(
        repository: ArticleListRepository,
        mapper: Function<ListResult<Article, HashMap<String, String>>,
            PagedListResult<UniversalBindingItem>>
    ): ArticleListInteractor = ArticleListInteractorImpl(repository, mapper)

    /**
     * Because both bindings are scoped, this interactor gets the same RatingMapper instance that
     * the list mapper uses.
     */
    @Provides
    @ArticleListScope
    fun provideItemRatingInteractor(
        controller: DependencyProvider<RatingController>,
        mapper: RatingMapper<Article>
    ): ArticleItemRatingInteractor = ArticleItemRatingInteractorImpl(controller, mapper)

    /**
     * The two RichTextConverter parameters have the same type and are told apart only by their
     * Named qualifiers; swapping the names would swap full and simple rendering.
     */
    @Provides
    @ArticleListScope
    fun provideListMapper(
        context: SbisThemedContext,
        ratingMapper: RatingMapper<Article>,
        tagMapper: TagDataMapper,
        @Named("FULL_RICH_TEXT_CONVERTER")
        richTextConverter: RichTextConverter,
        @Named("SIMPLE_RICH_TEXT_CONVERTER")
        simpleRichTextConverter: RichTextConverter,
        articleMediaMapper: ArticleMediaMapper,
        widgetConverter: WidgetConverter
    ): Function<ListResult<Article, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> =
        ArticleListMapper(
            context,
            ratingMapper,
            tagMapper,
            richTextConverter,
            simpleRichTextConverter,
            articleMediaMapper,
            widgetConverter
        )

    @Provides
    @ArticleListScope
    fun provideMediaAttachmentMapper(context: SbisThemedContext): ArticleMediaMapper {
        return ArticleMediaMapperImpl(context)
    }

    /**
     * The constructor order differs from the parameter order: the knowledge base id goes first,
     * and the rating interactor comes before the filter.
     */
    @Provides
    @ArticleListScope
    fun providePresenter(
        @Named("ARTICLE_KNOWLEDGE_BASE_UUID")
        knowledgeBaseUuid: UUID?,
        interactor: ArticleListInteractor,
        filter: ArticleListUiFilter,
        ratingInteractor: ArticleItemRatingInteractor,
        subscriptionManager: SubscriptionManager,
        networkUtils: NetworkUtils,
        @Named("ARTICLE_LIST_SCROLL_HELPER")
        scrollHelper: ScrollHelper,
        searchQuery: ArticleListSearchQuery?,
        stubContentProvider: PaginationStubContentProvider,
        actionBlockSettingsFactory: ActionBlockSettings.Factory,
        router: ArticleListRouter
    ): ArticleListContract.Presenter = ArticleListPresenter(
        knowledgeBaseUuid,
        interactor,
        ratingInteractor,
        filter,
        stubContentProvider,
        subscriptionManager,
        networkUtils,
        scrollHelper,
        searchQuery,
        actionBlockSettingsFactory,
        router
    )

    @Provides
    @ArticleListScope
    fun provideRatingController(service: DependencyProvider<SocnetService>): DependencyProvider<RatingController> {
        // As with the article controller, the rating controller lookup from the socnet service
        // provider is put into a lambda; the rating interactor consumes the result.
        return DependencyProvider.create {
            service.get().ratingController
        }
    }

    /**
     * The rating mapper is built by the socnet factory from the themed context, the configuration
     * below and the article data provider.
     */
    @Provides
    @ArticleListScope
    fun provideRatingMapper(
        context: SbisThemedContext,
        configuration: SocnetRatingMapperConfiguration,
        delegate: RatingDataProvider<Article>
    ): RatingMapper<Article> =
        RatingMapperFactory.create(context, configuration, delegate)

    /**
     * baseContent comes from the component factory, so the provider's Wiki check is fixed for the
     * whole screen.
     */
    @Provides
    @ArticleListScope
    fun provideRatingMapperDataProvider(baseContent: KnowledgeBaseContent): RatingDataProvider<Article> =
        ArticleRatingDataProvider(baseContent)

    /**
     * The first argument is the maximum rating item count, read from an integer resource.
     */
    @Provides
    @ArticleListScope
    fun provideRatingMapperFactoryConfig(context: SbisThemedContext): SocnetRatingMapperConfiguration =
        SocnetRatingMapperConfiguration(
            context.resources.getInteger(R.integer.knowledge_article_list_rating_item_max_count),
            1
        )

    @Provides
    @ArticleListScope
    fun provideRepository(controller: DependencyProvider<ArticleController>): ArticleListRepository =
        ArticleListRepositoryImpl(controller)

    @Provides
    @Named("FULL_RICH_TEXT_CONVERTER")
    @ArticleListScope
    fun provideRichTextConverter(context: SbisThemedContext): RichTextConverter {
        // The full converter draws wrapped images and decorated links, and uses the rich text
        // library's default paragraph spacing resolved to pixels.
        val richTextConfiguration = Configuration
            .Builder(
                RenderOptions()
                    .drawWrappedImages(true)
                    .drawLinkAsDecorated(true)
                    .paragraphLineSpacing(
                        context.resources.getDimensionPixelSize(
                            ru.gardetra.sbis.richtext.R.dimen.richtext_default_paragraph_spacing
                        )
                    )
            )
            .build()

        // Block, spoiler and tab tag handlers are chained onto the JSON converter in this order.
        return JsonRichTextConverter(context, richTextConfiguration)
            .applyBlockTagHandlers(context)
            .applySpoilerTagHandler(context)
            .applyTabTagHandler(context)
    }

    /**
     * The same KnowledgeDependency object fills three consecutive constructor parameters, and its
     * rating feature and conversation provider fill two more.
     */
    @Provides
    @ArticleListScope
    fun provideRouter(
        attachmentOpenHelper: AttachmentOpenHelper,
        dependency: KnowledgeDependency,
        knowledgeFeature: KnowledgeFeature
    ): ArticleListRouter = ArticleListRouterImpl(
        attachmentOpenHelper,
        dependency,
        dependency,
        dependency,
        dependency.ratingFeature,
        knowledgeFeature,
        dependency.getConversationProvider()
    )

    @Provides
    @Named("ARTICLE_LIST_SCROLL_HELPER")
    @ArticleListScope
    fun provideScrollHelper(
        context: Context,
        globalScrollHelper: ScrollHelper,
        mode: ArticleListMode
    ): ScrollHelper = when (mode) {
        // Only ACTIVITY mode gets its own socnet scroll helper, built from the plain Context.
        // Every other mode reuses the unqualified ScrollHelper, which is not bound in this module
        // and so is resolved from elsewhere in the graph.
        ArticleListMode.ACTIVITY -> SocnetScrollHelperFactory.create(context)
        else -> globalScrollHelper
    }

    /**
     * Unlike the full converter, this one gets no custom render options and no tag handlers.
     */
    @Provides
    @Named("SIMPLE_RICH_TEXT_CONVERTER")
    @ArticleListScope
    fun provideSimpleRichTextConverter(context: SbisThemedContext): RichTextConverter =
        JsonRichTextConverter(context)

    /**
     * The stub provider also depends on baseContent, so it follows the same content choice as the
     * rating provider.
     */
    @Provides
    @ArticleListScope
    fun provideStubContentProvider(baseContent: KnowledgeBaseContent): PaginationStubContentProvider =
        ArticleListStubContentProvider(baseContent)

    @Provides
    @ArticleListScope
    fun provideSubscriptionManager(eventManagerServiceSubscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(eventManagerServiceSubscriber)

    @Provides
    @ArticleListScope
    fun provideTagMapper(context: SbisThemedContext): TagDataMapper = TagDataMapperImpl(context)

    @Provides
    @ArticleListScope
    fun provideWidgetFrameConverter(context: SbisThemedContext): WidgetConverter {
        // Registers ArticleHeaderStubWidgetComponent for the document header widget type, and the
        // frame converter is then built from that configuration.
        val widgetConfig = WidgetConfiguration.create(context) {
            widgets {
                widget(
                    "DocsEditor/documentHeader:View",
                    ArticleHeaderStubWidgetComponent()
                )
            }
        }
        return WidgetConverter.jsonFrame(widgetConfig)
    }

    @Provides
    @ArticleListScope
    fun providesActionBlockSettingsFactory(
        @Named("ARTICLE_LIST_TABLET_FULLSCREEN")
        isTabletFullscreen: Boolean
    ): ActionBlockSettings.Factory {
        // The fullscreen flag from the component factory is passed through, and the second
        // argument is fixed to true.
        return LikeDislikeActionBlockSettingsFactory(isTabletFullscreen, true)
    }
}
