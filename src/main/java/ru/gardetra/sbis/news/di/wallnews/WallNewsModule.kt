/*
 * Wires the wall news screen. The socnet WallController backs WallRepositoryImpl, and
 * BaseListCommand joins that repository with NewsListMapper, which wraps WallItemMapper, to give
 * UniversalBindingItem pages to WallNewsPresenter. Every provider is WallNewsScope, so one
 * component shares a single instance of each object; the repository and the presenter, for
 * example, receive the same controller provider. NewsBlockingService, NewsDependency, the
 * configuration, NetworkUtils and the SocnetService provider are not provided here, so they come
 * from NewsSingletonComponent. The channel UUID, widget flag, LimitMode and themed context come
 * from the component factory.
 */
package ru.gardetra.sbis.news.di.wallnews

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
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.contract.NewsDependency
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.mapper.NewsListMapper
import ru.gardetra.sbis.news.data.mapper.WallItemMapper
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapperImpl
import ru.gardetra.sbis.news.data.repository.wall.WallFilterExt
import ru.gardetra.sbis.news.data.repository.wall.WallRepository
import ru.gardetra.sbis.news.data.repository.wall.WallRepositoryImpl
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouterImpl
import ru.gardetra.sbis.news.ui.wallnews.WallNewsContract
import ru.gardetra.sbis.news.ui.wallnews.WallNewsPresenter
import ru.gardetra.sbis.news.ui.wallnews.WallNewsUiFilter
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.socnet.generated.WallController
import ru.gardetra.sbis.socnet_common.data.SocnetEventServiceSubscriber
import ru.gardetra.sbis.socnet_common.util.SocnetScrollHelperFactory

/**
 * Private qualifier, so the ScrollHelper from provideScrollHelper reaches the presenter only by
 * this name and stays apart from any unqualified ScrollHelper binding.
 */
private const val WALL_NEWS_SCROLL_HELPER = "WALL_NEWS_SCROLL_HELPER"

internal const val WALL_NEWS_CHANNEL_UUID = "WALL_NEWS_CHANNEL_UUID"
internal const val WALL_NEWS_IS_WIDGET = "WALL_NEWS_IS_WIDGET"

/**
 * Модуль Dagger экрана стены новостей канала.
 */
@Module
internal class WallNewsModule {

    /**
     * Scoped, so the repository and the presenter get the same provider instance.
     */
    @Provides
    @WallNewsScope
    fun provideController(socnetService: DependencyProvider<SocnetService>): DependencyProvider<WallController> =
        // Контроллер запрашивается у сервиса только при обращении к провайдеру.
        DependencyProvider.create { socnetService.get().wallController }

    @Provides
    @WallNewsScope
    fun provideRepository(controller: DependencyProvider<WallController>): WallRepository =
        WallRepositoryImpl(controller)

    @Provides
    @WallNewsScope
    fun provideZenBannerMapper(context: SbisThemedContext): BannerMapper = BannerMapperImpl(context)

    /**
     * Builds a JSON rich-text converter whose render options turn on drawing of wrapped images; it
     * is handed to WallItemMapper.
     */
    @Provides
    @WallNewsScope
    fun provideRichTextConverter(context: SbisThemedContext): RichTextConverter =
        JsonRichTextConverter(context, Configuration.fromRenderOptions(RenderOptions().drawWrappedImages(true)))

    /**
     * Exposed only as the RxJava Function type, so injection points must ask for exactly
     * Function<Feed, UniversalBindingItem>.
     */
    @Provides
    @WallNewsScope
    fun provideItemMapper(
        context: SbisThemedContext,
        bannerMapper: BannerMapper,
        richTextConverter: RichTextConverter,
        blockingService: NewsBlockingService
    ): Function<Feed, UniversalBindingItem> = WallItemMapper(context, bannerMapper, richTextConverter, blockingService)

    /**
     * The full generic type, including the HashMap of strings, is the binding key, and
     * provideListCommand asks for it with the identical signature.
     */
    @Provides
    @WallNewsScope
    fun provideListMapper(
        itemMapper: Function<Feed, UniversalBindingItem>
    ): Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> = NewsListMapper(itemMapper)

    /**
     * Joins the repository and the list mapper into the paged list command the presenter receives,
     * typed by WallFilterExt and DataRefreshedWallControllerCallback.
     */
    @Provides
    @WallNewsScope
    fun provideListCommand(
        repository: WallRepository,
        mapper: Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>
    ): BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback> =
        BaseListCommand(repository, mapper)

    /**
     * The configuration may be null and is passed on as it is; the third argument is fixed to
     * false for this screen.
     */
    @Provides
    @WallNewsScope
    fun provideRouter(dependency: NewsDependency, configuration: NewsModuleConfiguration?): NewsListRouter =
        NewsListRouterImpl(dependency, configuration, false)

    /**
     * Builds the filter from the channel UUID and limit mode bound by the factory.
     */
    @Provides
    @WallNewsScope
    fun provideFilter(@Named(WALL_NEWS_CHANNEL_UUID) channelUuid: UUID, limitMode: LimitMode): WallNewsUiFilter =
        WallNewsUiFilter(channelUuid, limitMode)

    @Provides
    @WallNewsScope
    fun provideEventManagerSubscriber(): EventManagerServiceSubscriber = SocnetEventServiceSubscriber()

    /**
     * Gets the socnet event subscriber from provideEventManagerSubscriber, one per component.
     */
    @Provides
    @WallNewsScope
    fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(subscriber)

    @Provides
    @WallNewsScope
    @Named(WALL_NEWS_SCROLL_HELPER)
    fun provideScrollHelper(context: SbisThemedContext): ScrollHelper = SocnetScrollHelperFactory.create(context)

    /**
     * The constructor order differs from the parameter order here: isNewsWidget goes fifth, right
     * after the controller provider, and scrollHelper goes last. The named qualifiers pick the
     * Boolean bound by the factory and this module's scroll helper.
     */
    @Provides
    @WallNewsScope
    fun providePresenter(
        listCommand: BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback>,
        limitMode: LimitMode,
        router: NewsListRouter,
        controller: DependencyProvider<WallController>,
        blockingService: NewsBlockingService,
        filter: WallNewsUiFilter,
        subscriptionManager: SubscriptionManager,
        networkUtils: NetworkUtils,
        @Named(WALL_NEWS_SCROLL_HELPER) scrollHelper: ScrollHelper,
        @Named(WALL_NEWS_IS_WIDGET) isNewsWidget: Boolean
    ): WallNewsContract.Presenter = WallNewsPresenter(
        listCommand, limitMode, router, controller, isNewsWidget,
        blockingService, filter, subscriptionManager, networkUtils, scrollHelper
    )
}
