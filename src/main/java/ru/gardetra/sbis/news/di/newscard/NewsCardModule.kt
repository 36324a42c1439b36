/*
 * Builds the object graph for one news card screen under NewsCardScope, so each binding here is
 * created at most once per component instance and that single instance is shared by all its
 * consumers. Data starts from the themed context and feeds a set of small mappers. NewsCardMapper
 * combines them into a Function from Feed to NewsCardViewModel, and the read command runs that
 * function. The read command and the feed, rating, interview and comment-counter observers then
 * meet in the presenter. The IsRepost flag goes to the toolbar and card mappers and also decides
 * which read command is built. Named values, NewsDependency and the service providers are not
 * bound here, so the component must supply them elsewhere.
 */
package ru.gardetra.sbis.news.di.newscard

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.contract.NewsDependency
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler
import ru.gardetra.sbis.news.data.interactor.RepostReadCommand
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractorImpl
import ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapper
import ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapperImpl
import ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapper
import ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapperImpl
import ru.gardetra.sbis.news.data.mapper.FeedActionsMapper
import ru.gardetra.sbis.news.data.mapper.FeedActionsMapperImpl
import ru.gardetra.sbis.news.data.mapper.InvitationDataMapper
import ru.gardetra.sbis.news.data.mapper.MotivationRecipientMapper
import ru.gardetra.sbis.news.data.mapper.MotivationRecipientMapperImpl
import ru.gardetra.sbis.news.data.mapper.NewsCardMapper
import ru.gardetra.sbis.news.data.mapper.NewsCardToolbarMapper
import ru.gardetra.sbis.news.data.mapper.NewsCardToolbarMapperImpl
import ru.gardetra.sbis.news.data.mapper.RepostMapper
import ru.gardetra.sbis.news.data.mapper.RepostMapperImpl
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
import ru.gardetra.sbis.news.data.mapper.reaction.NewsCardReactionPanelDataProvider
import ru.gardetra.sbis.news.data.observer.FeedObserver
import ru.gardetra.sbis.news.data.observer.InterviewObserver
import ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver
import ru.gardetra.sbis.news.data.repository.NewsRepository
import ru.gardetra.sbis.news.data.repository.NewsRepositoryImpl
import ru.gardetra.sbis.news.ui.newscard.NewsCardContract
import ru.gardetra.sbis.news.ui.newscard.NewsCardPresenterImpl
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostCreationVM
import ru.gardetra.sbis.news.ui.newscard.router.NewsCardRouter
import ru.gardetra.sbis.news.ui.newscard.router.NewsCardRouterImpl
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.R
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.socnet.generated.InterviewController
import ru.gardetra.sbis.socnet.generated.RatingController
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.socnet_comment.data.CommentListShareContent
import ru.gardetra.sbis.socnet_common.data.SocnetEventServiceSubscriber
import ru.gardetra.sbis.socnet_common.view.richtext.applyBlockTagHandlers
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.DefaultSocnetReactionMapper
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionMapper
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionPanelDataProvider
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver
import ru.gardetra.sbis.widget_player.WidgetConverter
import ru.gardetra.sbis.widget_player.config.WidgetConfiguration

/** Dagger-модуль, предоставляющий зависимости для экрана карточки новости. */
@Module
class NewsCardModule {

    /**
     * The converter built here is consumed by provideCardMapper, and because it is scoped, every
     * news body on this screen is rendered with the same configuration.
     */
    @Provides
    @NewsCardScope
    fun provideRichTextConverter(context: SbisThemedContext): RichTextConverter {
        // Paragraph spacing comes from a richtext dimension resource resolved through the themed
        // context, and getDimensionPixelSize turns it into whole pixels. Changing the theme or the
        // resource therefore changes the spacing without any code change.
        val richTextFactory = Configuration.fromRenderOptions(RenderOptions()
                .drawLinkAsDecorated(true)
                .drawWrappedImages(true)
                .paragraphLineSpacing(context.resources.getDimensionPixelSize(R.dimen.richtext_default_paragraph_spacing)))
        val converter = JsonRichTextConverter(context, richTextFactory)
        // The provider returns the converter that applyBlockTagHandlers hands back, not the bare
        // JsonRichTextConverter, so consumers receive whatever handler wrapping that call adds.
        return converter.applyBlockTagHandlers(context, null)
    }

    @Provides
    @NewsCardScope
    fun provideWebViewButtonMapper(context: SbisThemedContext): WebViewButtonMapper {
        // The two boolean arguments are fixed for this screen. The resulting mapper reaches only
        // NewsCardMapper.
        return NewsWebViewButtonMapper(context, false, false)
    }

    @Provides
    @NewsCardScope
    fun provideAuthorDateInfoMapper(context: SbisThemedContext): AuthorDateInfoMapper {
        return AuthorDateInfoMapperImpl(context)
    }

    @Provides
    @NewsCardScope
    fun provideCaptionAuthorMapper(context: SbisThemedContext): CaptionAuthorInfoMapper {
        return CaptionAuthorInfoMapperImpl(context)
    }

    @Provides
    @NewsCardScope
    fun provideMotivationRecipientMapper(
            context: SbisThemedContext,
            personViewPool: PersonCollageLineViewPool
    ): MotivationRecipientMapper {
        // Both the person view pool and this mapper are scoped. The card mapper and the presenter
        // therefore receive the same MotivationRecipientMapper, which in turn draws from the one
        // pool built in providePersonCollageLineViewPool.
        return MotivationRecipientMapperImpl(context, personViewPool)
    }

    @Provides
    @NewsCardScope
    fun provideInterviewAnswerMapper(context: SbisThemedContext): InterviewAnswerMapper {
        return InterviewAnswerMapperImpl(context)
    }

    @Provides
    @NewsCardScope
    fun providePersonCollageLineViewPool(context: SbisThemedContext): PersonCollageLineViewPool {
        // Within this module, the pool's only consumer is provideMotivationRecipientMapper.
        return PersonCollageLineViewPool(context, 20)
    }

    @Provides
    @NewsCardScope
    fun provideInterviewMapper(
            context: SbisThemedContext,
            answerMapper: InterviewAnswerMapper
    ): InterviewMapper {
        // The answer mapper passed in is the scoped instance from provideInterviewAnswerMapper, so
        // interview answers are mapped by one shared object.
        return InterviewMapperImpl(context, true, answerMapper)
    }

    @Provides
    @NewsCardScope
    fun provideInvitationDataMapper(): InvitationDataMapper {
        return InvitationDataMapper()
    }

    @Provides
    @NewsCardScope
    fun provideToolbarMapper(
            context: SbisThemedContext,
            dependency: NewsDependency,
            @Named("IsRepost") isRepost: Boolean
    ): NewsCardToolbarMapper {
        // employeeProfileControllerWrapper is read from NewsDependency once, when this scoped
        // mapper is first created. Later changes to that property do not reach the mapper.
        return NewsCardToolbarMapperImpl(
                context,
                dependency.employeeProfileControllerWrapper,
                isRepost
        )
    }

    @Provides
    @NewsCardScope
    fun provideNewsBannerMapper(context: SbisThemedContext): BannerMapper {
        return BannerMapperImpl(context)
    }

    @Provides
    @NewsCardScope
    fun provideCounterMapper(): NewsCounterMapper {
        return NewsCounterMapperImpl()
    }

    @Provides
    @NewsCardScope
    fun provideFeedActionsMapper(): FeedActionsMapper {
        return FeedActionsMapperImpl()
    }

    @Provides
    @NewsCardScope
    fun provideAttachmentCardVMMapper(context: SbisThemedContext): AttachmentCardVMMapper {
        return AttachmentCardVMMapper(context)
    }

    @Provides
    @NewsCardScope
    fun provideReactionMapper(
            context: SbisThemedContext,
            dataProvider: SocnetReactionPanelDataProvider<Feed>
    ): SocnetReactionMapper<Feed> {
        // The data provider bound by provideReactionDataProvider at the end of this module is
        // injected here. Replacing that binding changes the reaction panel data without touching
        // this method.
        return DefaultSocnetReactionMapper(context, dataProvider)
    }

    /**
     * Dagger must resolve every parameter listed here before the card mapper exists, so any new
     * mapper added to NewsCardMapper also needs its own binding in this component.
     */
    @Provides
    @NewsCardScope
    fun provideCardMapper(
            context: SbisThemedContext,
            @Named("IsRepost") isRepost: Boolean,
            richTextConverter: RichTextConverter,
            interviewMapper: InterviewMapper,
            invitationDataMapper: InvitationDataMapper,
            captionAuthorMapper: CaptionAuthorInfoMapper,
            motivationRecipientMapper: MotivationRecipientMapper,
            authorDateInfoMapper: AuthorDateInfoMapper,
            bannerMapper: BannerMapper,
            attachmentCardVMMapper: AttachmentCardVMMapper,
            webViewButtonMapper: WebViewButtonMapper,
            reactionMapper: SocnetReactionMapper<Feed>,
            counterMapper: NewsCounterMapper,
            feedActionsMapper: FeedActionsMapper,
            toolbarMapper: NewsCardToolbarMapper,
            dependency: NewsDependency,
            blockingService: NewsBlockingService,
            widgetConverter: WidgetConverter
    ): Function<Feed, NewsCardViewModel> {
        // The last two feature flags are computed here from NewsDependency, and only once for each
        // scoped instance. For example, if reactionsFeature is null when the mapper is first
        // requested, the mapper receives false and keeps that value for the life of the component.
        return NewsCardMapper(
                context,
                isRepost,
                richTextConverter,
                interviewMapper,
                invitationDataMapper,
                captionAuthorMapper,
                motivationRecipientMapper,
                authorDateInfoMapper,
                bannerMapper,
                attachmentCardVMMapper,
                webViewButtonMapper,
                reactionMapper,
                counterMapper,
                feedActionsMapper,
                toolbarMapper,
                dependency.getAchievementsFeature() != null,
                blockingService,
                widgetConverter,
                dependency.reactionsFeature != null
        )
    }

    @Provides
    @NewsCardScope
    fun provideNewsRepository(
            feedController: DependencyProvider<FeedController>,
            sessionHelper: NewsSessionHelper
    ): NewsRepository {
        // The repository reads through the FeedController provider rather than a controller
        // instance. The same provider is also handed to the observers and to RepostReadCommand.
        return NewsRepositoryImpl(feedController, false, sessionHelper)
    }

    @Provides
    @NewsCardScope
    fun provideInterviewController(
            newsService: DependencyProvider<SocnetService>
    ): DependencyProvider<InterviewController> {
        // The lambda fetches interviewController from the service provider at the point
        // DependencyProvider evaluates it, rather than while this method runs. Both
        // provideInterviewInteractor and provideInterviewObserver get this one scoped provider.
        return DependencyProvider.create {
            newsService.get().interviewController
        }
    }

    /**
     * Dagger resolves every parameter even when IsRepost is false. The RepostMapper, and through
     * it a nullable RepostCreationVM, must therefore be bindable for ordinary news as well.
     */
    @Provides
    @NewsCardScope
    fun provideReadCommand(
            @Named("IsRepost") isRepost: Boolean,
            newsRepository: NewsRepository,
            mapper: Function<Feed, NewsCardViewModel>,
            controller: DependencyProvider<FeedController>,
            repostMapper: RepostMapper
    ): ReadObservableCommand<NewsCardViewModel> {
        // Example: with IsRepost true, the command also receives the feed controller provider and
        // the repost mapper. With false, only the repository and the card mapper are used, and the
        // other two arguments go unused.
        return if (isRepost) {
            RepostReadCommand(newsRepository, mapper, controller, repostMapper)
        } else {
            ReadCommand(newsRepository, mapper)
        }
    }

    @Provides
    @NewsCardScope
    fun provideCommentCounterObserver(feedController: DependencyProvider<FeedController>): CommentCounterObserver {
        // The observer reads through the shared FeedController provider, as do the repository and
        // FeedObserver.
        return CommentCounterObserver(feedController)
    }

    @Provides
    @NewsCardScope
    fun provideInterviewInteractor(
            controller: DependencyProvider<InterviewController>,
            helper: NewsSessionHelper
    ): InterviewInteractor {
        // The interactor and InterviewObserver share the scoped InterviewController provider, and
        // the interactor also shares the session helper given to the repository and presenter.
        return InterviewInteractorImpl(controller, helper)
    }

    @Provides
    @NewsCardScope
    fun provideFeedObserver(feedController: DependencyProvider<FeedController>): FeedObserver {
        return FeedObserver(feedController)
    }

    @Provides
    @NewsCardScope
    fun provideInterviewObserver(interviewController: DependencyProvider<InterviewController>): InterviewObserver {
        return InterviewObserver(interviewController)
    }

    @Provides
    @NewsCardScope
    fun provideRatingController(
            socnetService: DependencyProvider<SocnetService>
    ): DependencyProvider<RatingController> {
        // This follows the same pattern as provideInterviewController. The lambda pulls
        // ratingController from the shared SocnetService provider, and RatingObserver is its only
        // consumer in this module.
        return DependencyProvider.create {
            socnetService.get().ratingController
        }
    }

    @Provides
    @NewsCardScope
    fun provideRatingObserver(
            ratingController: DependencyProvider<RatingController>
    ): RatingObserver {
        return RatingObserver(ratingController)
    }

    /**
     * The Named identifiers and the nullable share content and transfer model come from outside
     * this module. The presenter receives them unchanged, so whatever supplies them decides how
     * the card opens.
     */
    @Provides
    @NewsCardScope
    fun providePresenter(
            @Named("NewsUUID") newsUuid: String,
            @Named("TargetThemeUUID") themeUuid: UUID?,
            @Named("TargetMessageUUID") messageUuid: UUID?,
            @Named("PendingReplyFlag") pendingReply: Boolean,
            @Named("ShareContent") shareContent: CommentListShareContent?,
            readCommand: ReadObservableCommand<NewsCardViewModel>,
            feedObserver: FeedObserver,
            ratingObserver: RatingObserver,
            interviewObserver: InterviewObserver,
            commentCounterObserver: CommentCounterObserver,
            interviewInteractor: InterviewInteractor,
            newsActionHandler: NewsActionHandler,
            motivationRecipientMapper: MotivationRecipientMapper,
            sessionHelper: NewsSessionHelper,
            networkUtils: NetworkUtils,
            blockingService: NewsBlockingService,
            eventManagerServiceSubscriber: EventManagerServiceSubscriber,
            clipboardManager: ClipboardManager,
            router: NewsCardRouter,
            transferModel: NewsCardTransferModel?
    ): NewsCardContract.Presenter {
        // The argument order must match the NewsCardPresenterImpl constructor exactly, because
        // several parameters share a type. Swapping themeUuid and messageUuid, for instance, would
        // compile and silently pass the wrong target.
        return NewsCardPresenterImpl(
                newsUuid,
                themeUuid,
                messageUuid,
                pendingReply,
                shareContent,
                readCommand,
                feedObserver,
                ratingObserver,
                interviewObserver,
                commentCounterObserver,
                interviewInteractor,
                newsActionHandler,
                motivationRecipientMapper,
                sessionHelper,
                networkUtils,
                blockingService,
                SubscriptionManager(eventManagerServiceSubscriber),
                null,
                clipboardManager,
                router,
                transferModel
        )
    }

    @Provides
    @NewsCardScope
    fun provideEventManagerSubscriber(): EventManagerServiceSubscriber {
        // Within this module, this subscriber is used only by providePresenter, where it is
        // wrapped in a SubscriptionManager.
        return SocnetEventServiceSubscriber()
    }

    @Provides
    @NewsCardScope
    fun provideRouter(dependency: NewsDependency, @Named("IsTablet") isTablet: Boolean): NewsCardRouter {
        // The router receives the NewsDependency and the IsTablet flag exactly as given, and the
        // presenter gets the same scoped instance.
        return NewsCardRouterImpl(dependency, isTablet)
    }

    @Provides
    @NewsCardScope
    fun provideWidgetFrameConverter(context: SbisThemedContext): WidgetConverter {
        // The widget configuration is created from the themed context, and the JSON frame
        // converter built on it is consumed only by provideCardMapper.
        return WidgetConverter.jsonFrame(WidgetConfiguration.create(context))
    }

    @Provides
    @NewsCardScope
    fun provideRepostMapper(
            context: SbisThemedContext,
            repostCreationVM: RepostCreationVM?
    ): RepostMapper {
        // A null RepostCreationVM is allowed: the safe calls then pass null for both the
        // publication channel and the recipients, instead of throwing.
        return RepostMapperImpl(
                context,
                repostCreationVM?.publicationChannel,
                repostCreationVM?.recipients
        )
    }

    @Provides
    @NewsCardScope
    fun provideReactionDataProvider(): SocnetReactionPanelDataProvider<Feed> {
        // The provider is created without arguments, and the single scoped instance feeds
        // provideReactionMapper.
        return NewsCardReactionPanelDataProvider()
    }
}
