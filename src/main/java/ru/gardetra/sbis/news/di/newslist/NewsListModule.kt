/*
 * Dagger module that builds the object graph for the news feed list screen, ending in the
 * presenter from providePresenter. Socnet controllers come from the service through lazy
 * DependencyProvider lambdas. The repository and RefreshListCommand read Feed records through
 * those controllers, and each record is turned into a UniversalBindingItem by the single item
 * mapper, which delegates to many smaller mappers. Every binding is NewsListScope, so one
 * component creates each object once and shares it, for example one item mapper for the read,
 * refresh and list paths. The isTablet constructor flag reaches the router and the selection
 * helper.
 */
package ru.gardetra.sbis.news.di.newslist

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.HashMap

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.item.data.InvitationData
import ru.gardetra.sbis.news.contract.NewsDependency
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.counter.NewsCounterProvider
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler
import ru.gardetra.sbis.news.data.interactor.RefreshListCommand
import ru.gardetra.sbis.news.data.interactor.filter.NewsListActionInteractor
import ru.gardetra.sbis.news.data.interactor.filter.NewsListActionInteractorImpl
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractorImpl
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker
import ru.gardetra.sbis.news.data.lifecycle.ScreenLifecycleEngine
import ru.gardetra.sbis.news.data.lifecycle.ScreenSource
import ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapper
import ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapperImpl
import ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapper
import ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapperImpl
import ru.gardetra.sbis.news.data.mapper.InvitationDataMapper
import ru.gardetra.sbis.news.data.mapper.NewsItemMapper
import ru.gardetra.sbis.news.data.mapper.NewsListMapper
import ru.gardetra.sbis.news.data.mapper.NewsListWidgetConverterProvider
import ru.gardetra.sbis.news.data.mapper.NewsListWidgetConverterProviderImpl
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapperImpl
import ru.gardetra.sbis.news.data.mapper.button.NewsWebViewButtonMapper
import ru.gardetra.sbis.news.data.mapper.button.WebViewButtonMapper
import ru.gardetra.sbis.news.data.mapper.counter.NewsCounterMapper
import ru.gardetra.sbis.news.data.mapper.counter.NewsCounterMapperImpl
import ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper
import ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapperImpl
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapperImpl
import ru.gardetra.sbis.news.data.mapper.reaction.NewsListReactionPanelDataProvider
import ru.gardetra.sbis.news.data.observer.FeedFilterChangedObserver
import ru.gardetra.sbis.news.data.observer.FeedFilterChangedObserverImpl
import ru.gardetra.sbis.news.data.observer.InterviewObserver
import ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver
import ru.gardetra.sbis.news.data.repository.NewsRepository
import ru.gardetra.sbis.news.data.repository.NewsRepositoryImpl
import ru.gardetra.sbis.news.ui.newslist.NewsListContract
import ru.gardetra.sbis.news.ui.newslist.NewsListPresenterImpl
import ru.gardetra.sbis.news.ui.newslist.NewsListUiFilter
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouterImpl
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerCallback
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet.generated.FeedListFilter
import ru.gardetra.sbis.socnet.generated.InterviewController
import ru.gardetra.sbis.socnet.generated.RatingController
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.socnet_common.data.SocnetEventServiceSubscriber
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.DefaultSocnetReactionMapper
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionMapper
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionPanelDataProvider
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver

/**
 * Модуль Даггера для фичи новостной ленты.
 *
 * @param isTablet Признак открытия на планшете.
 */
@Module
internal class NewsListModule(private val isTablet: Boolean) {

    /**
     * Gets the lazy FeedController provider. Because the binding is scoped, the presenter receives
     * this same observer instance.
     */
    @Provides
    @NewsListScope
    fun provideCommentCounterObserver(controller: DependencyProvider<FeedController>) =
        CommentCounterObserver(controller)

    /**
     * Gathers every list-screen collaborator into NewsListPresenterImpl. All three commands
     * convert Feed records through the same scoped item mapper, so list, single-read and refresh
     * results come out in the same shape. Arguments are passed by name, so this parameter order
     * does not have to match the constructor's, and listFilter goes to the parameter called
     * filter.
     */
    @Provides
    @NewsListScope
    fun providePresenter(
        listCommand: BaseListObservableCommand<PagedListResult<UniversalBindingItem>, FeedListFilter, DataRefreshedFeedControllerCallback>,
        readCommand: ReadObservableCommand<UniversalBindingItem>,
        refreshListCommand: RefreshListCommand,
        interviewInteractor: InterviewInteractor,
        newsActionHandler: NewsActionHandler,
        filterObserver: FeedFilterChangedObserver,
        sessionHelper: NewsSessionHelper,
        listFilter: NewsListUiFilter,
        subscriptionManager: SubscriptionManager,
        networkUtils: NetworkUtils,
        scrollHelper: ScrollHelper,
        ratingObserver: RatingObserver,
        commentCounterObserver: CommentCounterObserver,
        interviewObserver: InterviewObserver,
        selectionHelper: SelectionHelper<UniversalBindingItem>,
        screenAttachTracker: ScreenAttachTracker,
        newsListActionInteractor: NewsListActionInteractor,
        router: NewsListRouter,
        blockingService: NewsBlockingService
    ): NewsListContract.Presenter =
        NewsListPresenterImpl(
            listCommand = listCommand,
            readCommand = readCommand,
            refreshListCommand = refreshListCommand,
            interviewInteractor = interviewInteractor,
            newsActionHandler = newsActionHandler,
            filterObserver = filterObserver,
            sessionHelper = sessionHelper,
            ratingObserver = ratingObserver,
            commentCounterObserver = commentCounterObserver,
            interviewObserver = interviewObserver,
            filter = listFilter,
            subscriptionManager = subscriptionManager,
            networkUtils = networkUtils,
            scrollHelper = scrollHelper,
            selectionHelper = selectionHelper,
            screenAttachTracker = screenAttachTracker,
            newsListActionInteractor = newsListActionInteractor,
            router = router,
            blockingService = blockingService
        )

    /**
     * The configuration may be null and is passed on unchanged. The router gets the isTablet value
     * fixed when this module was constructed, so changing the device kind means building a new
     * module.
     */
    @Provides
    @NewsListScope
    fun provideRouter(dependency: NewsDependency, configuration: NewsModuleConfiguration?): NewsListRouter {
        return NewsListRouterImpl(
            dependency, configuration, isTablet
        )
    }

    /**
     * Wraps the subscriber from provideEventManagerSubscriber, which in this graph is a
     * SocnetEventServiceSubscriber.
     */
    @Provides
    @NewsListScope
    fun provideSubscriptionManager(eventManagerServiceSubscriber: EventManagerServiceSubscriber) =
        SubscriptionManager(eventManagerServiceSubscriber)

    /**
     * Reads single records through the repository and converts them with the shared Feed-to-item
     * mapper, so a re-read item matches the items produced by the list mapper.
     */
    @Provides
    @NewsListScope
    fun provideReadCommand(
        newsRepository: NewsRepository,
        mapper: Function<Feed, UniversalBindingItem>
    ): ReadObservableCommand<UniversalBindingItem> = ReadCommand(newsRepository, mapper)

    /**
     * Unlike the read and list commands, this takes the FeedController provider directly rather
     * than the repository, and it uses the same item mapper.
     */
    @Provides
    @NewsListScope
    fun provideRefreshListCommand(
        controller: DependencyProvider<FeedController>,
        mapper: Function<Feed, UniversalBindingItem>
    ): RefreshListCommand = RefreshListCommand(controller, mapper)

    /**
     * Generic list command. NewsListMapper turns the repository's ListResult of Feed plus a string
     * map into a PagedListResult, and the type arguments tie the command to FeedListFilter and
     * DataRefreshedFeedControllerCallback.
     */
    @Provides
    @NewsListScope
    fun provideListCommand(
        newsRepository: NewsRepository,
        mapper: Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>
    ): BaseListObservableCommand<PagedListResult<UniversalBindingItem>, FeedListFilter, DataRefreshedFeedControllerCallback> =
        BaseListCommand(newsRepository, mapper)

    /**
     * PersonCollageLineViewManagerFactory is used without an import, so it lives in this package.
     * Every manager it creates draws on the one scoped view pool.
     */
    @Provides
    @NewsListScope
    fun provideManagerFactory(personCollageViewPool: PersonCollageLineViewPool): SocnetPersonCollageLineViewManager.Factory {
        return PersonCollageLineViewManagerFactory(personCollageViewPool)
    }

    /**
     * Builds the pool with the themed context and the constant 15. Being scoped, one pool is
     * shared by all collage managers in the component.
     */
    @Provides
    @NewsListScope
    fun providePersonViewPool(context: SbisThemedContext): PersonCollageLineViewPool =
        PersonCollageLineViewPool(context, 15)

    /**
     * The list mapper handles the paged wrapper and hands each Feed element to the injected item
     * mapper.
     */
    @Provides
    @NewsListScope
    fun provideListMapper(itemMapper: Function<Feed, UniversalBindingItem>): Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> =
        NewsListMapper(itemMapper)

    /**
     * Arguments to NewsItemMapper are positional, so their order must match its constructor:
     * reactionMapper comes before counterMapper here, the reverse of the parameter list above.
     * reactionFeatureAvailable is true exactly when dependency.reactionsFeature is non-null, so a
     * dependency without that feature gives false.
     */
    @Provides
    @NewsListScope
    fun provideItemMapper(
        context: SbisThemedContext,
        richTextConverter: RichTextConverter,
        personListViewManagerFactory: SocnetPersonCollageLineViewManager.Factory,
        interviewMapper: InterviewMapper,
        captionAuthorMapper: CaptionAuthorInfoMapper,
        invitationMapper: Function<Feed, InvitationData>,
        authorDateInfoMapper: AuthorDateInfoMapper,
        bannerMapper: BannerMapper,
        webViewButtonMapper: WebViewButtonMapper,
        counterMapper: NewsCounterMapper,
        reactionMapper: SocnetReactionMapper<Feed>,
        blockingService: NewsBlockingService,
        dependency: NewsDependency,
        widgetConverter: NewsListWidgetConverterProvider
    ): Function<Feed, UniversalBindingItem> = NewsItemMapper(
        context,
        richTextConverter,
        personListViewManagerFactory,
        interviewMapper,
        captionAuthorMapper,
        invitationMapper,
        authorDateInfoMapper,
        bannerMapper,
        webViewButtonMapper,
        reactionMapper,
        counterMapper,
        blockingService,
        widgetConverter,
        reactionFeatureAvailable = dependency.reactionsFeature != null
    )

    /**
     * No dependencies. It is bound by its generic Function type, and provideItemMapper requests it
     * by that same type.
     */
    @Provides
    @NewsListScope
    fun provideInvitationDataMapper(): Function<Feed, InvitationData> = InvitationDataMapper()

    /**
     * Depends only on the themed context, like the banner, web view button and caption mappers.
     */
    @Provides
    @NewsListScope
    fun provideAuthorDateInfoMapper(context: SbisThemedContext): AuthorDateInfoMapper =
        AuthorDateInfoMapperImpl(context)

    @Provides
    @NewsListScope
    fun provideNewsBannerMapper(context: SbisThemedContext): BannerMapper =
        BannerMapperImpl(context)

    @Provides
    @NewsListScope
    fun provideWebViewButtonMapper(context: SbisThemedContext): WebViewButtonMapper =
        NewsWebViewButtonMapper(context)

    /**
     * The converter is scoped, so every item mapped in this component renders rich text with one
     * configuration.
     */
    @Provides
    @NewsListScope
    fun provideRichTextConverter(context: SbisThemedContext): RichTextConverter {
        // Image wrapping is switched on in the render options before they are handed to the
        // configuration builder.
        val renderOptions = RenderOptions().drawWrappedImages(true)
        // NewsListBrConfiguration, from this package, is passed as the brConfiguration on top of
        // the render options.
        return JsonRichTextConverter(
            context, Configuration.Builder(renderOptions)
                .brConfiguration(NewsListBrConfiguration())
                .build()
        )
    }

    /**
     * A new SocnetEventServiceSubscriber is created with no arguments and is shared only within
     * this component.
     */
    @Provides
    @NewsListScope
    fun provideEventManagerSubscriber(): EventManagerServiceSubscriber =
        SocnetEventServiceSubscriber()

    /**
     * Passes the literal true as the second constructor argument, together with the session helper
     * injected from outside this module.
     */
    @Provides
    @NewsListScope
    fun provideNewsRepository(
        feedController: DependencyProvider<FeedController>,
        sessionHelper: NewsSessionHelper
    ): NewsRepository = NewsRepositoryImpl(feedController, true, sessionHelper)

    /**
     * The controller is exposed through a provider instead of directly, so the service is looked
     * up lazily.
     */
    @Provides
    @NewsListScope
    fun provideFeedFilterController(
        newsService: DependencyProvider<SocnetService>
    ): DependencyProvider<FeedFilterController> {
        // The lambda reads feedFilterController from the service only when the provider is
        // invoked, not while the graph is being built.
        return DependencyProvider.create {
            newsService.get().feedFilterController
        }
    }

    /**
     * Used only by provideInterviewMapper to map individual answers.
     */
    @Provides
    @NewsListScope
    fun provideInterviewAnswerMapper(context: SbisThemedContext): InterviewAnswerMapper =
        InterviewAnswerMapperImpl(context)

    /**
     * The answer limit is read from an integer resource at creation time, so its value follows the
     * resources of the themed context passed here.
     */
    @Provides
    @NewsListScope
    fun provideInterviewMapper(
        context: SbisThemedContext,
        interviewAnswerMapper: InterviewAnswerMapper
    ): InterviewMapper {
        // Interviews shown inside the list show no admin actions and a limited number of user answers.
        return InterviewMapperImpl(
            context,
            showAdminAction = false,
            answerMapper = interviewAnswerMapper,
            maxUserAnswersRestriction = context.resources.getInteger(R.integer.news_interview_user_answers_restriction)
        )
    }

    /**
     * Same lazy-provider pattern as the filter controller. The interview interactor and the
     * interview observer both get this one instance.
     */
    @Provides
    @NewsListScope
    fun provideInterviewController(newsService: DependencyProvider<SocnetService>): DependencyProvider<InterviewController> {
        return DependencyProvider.create { newsService.get().interviewController }
    }

    /**
     * Takes a plain Context rather than the themed one, and uses both the feed and the filter
     * controllers together with the counter provider. The filter controller provider is the same
     * scoped one that NewsListActionInteractor gets.
     */
    @Provides
    @NewsListScope
    fun provideFeedFilterObserver(
        context: Context,
        feedController: DependencyProvider<FeedController>,
        filterController: DependencyProvider<FeedFilterController>,
        counterProvider: NewsCounterProvider
    ): FeedFilterChangedObserver = FeedFilterChangedObserverImpl(
        context,
        feedController,
        filterController,
        counterProvider
    )

    /**
     * The session helper is passed by name because the constructor parameter is called
     * sessionHelper.
     */
    @Provides
    @NewsListScope
    fun provideInterviewInteractor(
        interviewController: DependencyProvider<InterviewController>,
        newsListSessionHelper: NewsSessionHelper
    ): InterviewInteractor = InterviewInteractorImpl(interviewController, sessionHelper = newsListSessionHelper)

    /**
     * Lazy wrapper around the service's ratingController. Its only consumer in this module is the
     * rating observer.
     */
    @Provides
    @NewsListScope
    fun provideRatingController(socnetService: DependencyProvider<SocnetService>): DependencyProvider<RatingController> {
        return DependencyProvider.create {
            socnetService.get().ratingController
        }
    }

    /**
     * Observer from the shared socnet rating package, fed with the scoped RatingController
     * provider.
     */
    @Provides
    @NewsListScope
    fun provideRatingObserver(controller: DependencyProvider<RatingController>) = RatingObserver(controller)

    @Provides
    @NewsListScope
    fun provideInterviewObserver(controller: DependencyProvider<InterviewController>) = InterviewObserver(controller)

    /**
     * trackAttachScreen is called once per component with the NEWS_LIST source, and the presenter
     * gets that single tracker.
     */
    @Provides
    @NewsListScope
    fun provideScreenTracker(screenLifecycleEngine: ScreenLifecycleEngine): ScreenAttachTracker =
        screenLifecycleEngine.trackAttachScreen(ScreenSource.NEWS_LIST)

    /**
     * The helper gets the module's isTablet flag and an item comparison lambda.
     */
    @Provides
    @NewsListScope
    fun provideSelectionHelper(): SelectionHelper<UniversalBindingItem> {
        // Two items match exactly when their itemTypeId values are equal, whatever else differs:
        // items with type ids 5 and 5 match, 5 and 6 do not.
        return SelectionHelper(isTablet) { first, second -> first.itemTypeId == second.itemTypeId }
    }

    /**
     * Uses the same scoped FeedFilterController provider as the filter observer.
     */
    @Provides
    @NewsListScope
    fun provideNewsListActionInteractor(
        filterController: DependencyProvider<FeedFilterController>
    ): NewsListActionInteractor = NewsListActionInteractorImpl(filterController)

    @Provides
    @NewsListScope
    fun provideCaptionAuthorMapper(context: SbisThemedContext): CaptionAuthorInfoMapper = CaptionAuthorInfoMapperImpl(context)

    /**
     * The reaction mapper pairs the themed context with the news-specific panel data provider
     * bound below. Its result is passed to the item mapper.
     */
    @Provides
    @NewsListScope
    fun provideReactionMapper(
        context: SbisThemedContext,
        dataProvider: SocnetReactionPanelDataProvider<Feed>
    ): SocnetReactionMapper<Feed> = DefaultSocnetReactionMapper(context, dataProvider)

    @Provides
    @NewsListScope
    fun provideReactionDataProvider(): SocnetReactionPanelDataProvider<Feed> =
        NewsListReactionPanelDataProvider()

    /**
     * Has no dependencies and is only consumed by the item mapper.
     */
    @Provides
    @NewsListScope
    fun provideCounterMapper(): NewsCounterMapper = NewsCounterMapperImpl()

    /**
     * The filter depends on the externally supplied session helper, which is the same helper the
     * presenter, repository and interview interactor receive.
     */
    @Provides
    @NewsListScope
    fun provideFilter(sessionHelper: NewsSessionHelper): NewsListUiFilter = NewsListUiFilter(sessionHelper)

    /**
     * Passed to the item mapper as its widget converter. It has no dependencies.
     */
    @Provides
    @NewsListScope
    fun provideWidgetFrameConverterProvider(): NewsListWidgetConverterProvider = NewsListWidgetConverterProviderImpl()
}
