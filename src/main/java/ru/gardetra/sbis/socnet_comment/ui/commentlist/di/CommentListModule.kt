/*
 * Builds the Dagger object graph for the comment list screen, from the comment and rating
 * controllers up to the presenter. Every provider is marked CommentListScope, so each component
 * instance creates one object per type and shares it; for example, the list and action interactors
 * get the same CommentRepository. Values bound in the component builder (themed context, emoji
 * feature, target message UUID, scroll flag) go into the rating configuration, the list mapper and
 * the presenter. The list mapper combines rich text conversion with the rating and reaction
 * mappers, and it reaches CommentListInteractorImpl only as a Function from ListResult to
 * PagedListResult.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.HashMap
import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.comments.generated.CommentMessage
import ru.gardetra.sbis.comments.generated.CommentsController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.RatingController
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.socnet_comment.R
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentActionInteractor
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentActionInteractorImpl
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentListInteractor
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentListInteractorImpl
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentListMapper
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentRatingDataProvider
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentReactionPanelDataProvider
import ru.gardetra.sbis.socnet_comment.data.observer.CommentObserver
import ru.gardetra.sbis.socnet_comment.data.repository.CommentRepository
import ru.gardetra.sbis.socnet_comment.data.repository.CommentRepositoryImpl
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentDependency
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentEmojiFeature
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListContract
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListPresenterImpl
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListUiFilter
import ru.gardetra.sbis.socnet_comment.ui.commentlist.PendingScrollConfiguration
import ru.gardetra.sbis.socnet_common.data.SocnetEventServiceSubscriber
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.DefaultSocnetReactionMapper
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionMapper
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionPanelDataProvider
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver
import ru.gardetra.sbis.socnet_rating.view.RatingMapperFactory

/**
 * Модуль, внедряющий зависимости в [CommentListComponent].
 */
@Module
class CommentListModule {

    //region Data layer
    /**
     * @see EventManagerServiceSubscriber
     */
    @Provides
    @CommentListScope
    fun provideEventManagerSubscriber(): EventManagerServiceSubscriber =
        SocnetEventServiceSubscriber()

    /**
     * @see SubscriptionManager
     */
    @Provides
    @CommentListScope
    fun provideSubscriptionManager(
            eventManagerServiceSubscriber: EventManagerServiceSubscriber
    ): SubscriptionManager = SubscriptionManager(eventManagerServiceSubscriber)

    /**
     * @see CommentActionInteractor
     */
    @Provides
    @CommentListScope
    fun provideActionInteractor(
            commentRepository: CommentRepository
    ): CommentActionInteractor = CommentActionInteractorImpl(commentRepository)

    /**
     * @see CommentListInteractor
     */
    @Provides
    @CommentListScope
    fun provideListInteractor(
            commentRepository: CommentRepository,
            commentListMapper: Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>
    ): CommentListInteractor = CommentListInteractorImpl(commentRepository, commentListMapper)

    /**
     * @see CommentObserver
     */
    @Provides
    @CommentListScope
    fun provideCommentObserver(controllerProvider: DependencyProvider<CommentsController>): CommentObserver =
        CommentObserver(controllerProvider)

    /**
     * @see RatingObserver
     */
    @Provides
    @CommentListScope
    fun provideRatingObserver(ratingControllerProvider: DependencyProvider<RatingController>): RatingObserver =
        RatingObserver(ratingControllerProvider)

    /**
     * @see CommentRepository
     */
    @Provides
    @CommentListScope
    fun provideCommentRepository(controller: DependencyProvider<CommentsController>): CommentRepository =
            CommentRepositoryImpl(controller)


    /**
     * @see RatingController
     */
    @Provides
    @CommentListScope
    fun provideRatingController(): DependencyProvider<RatingController> =
        DependencyProvider.create { SocnetService.instance().ratingController }

    /**
     * @see CommentsController
     */
    @Provides
    @CommentListScope
    fun provideCommentController(): DependencyProvider<CommentsController> =
        DependencyProvider.create { CommentsController.instance() }

    //endregion

    //region Domain layer
    /**
     * @see RatingDataProvider
     */
    @Provides
    @CommentListScope
    fun provideCommentRatingMapperDataProvider(): RatingDataProvider<CommentMessage> =
        CommentRatingDataProvider()

    /**
     * @see SocnetReactionPanelDataProvider
     */
    @Provides
    @CommentListScope
    fun provideReactionDataProvider(dependency: SocnetCommentDependency)
        : SocnetReactionPanelDataProvider<CommentMessage> =
        CommentReactionPanelDataProvider(dependency.reactionsFeature != null)

    /**
     * @see SocnetRatingMapperConfiguration
     */
    @Provides
    @CommentListScope
    fun provideSocnetRatingMapperConfiguration(
        context: SbisThemedContext,
        emojiFeature: CommentEmojiFeature
    ): SocnetRatingMapperConfiguration {
        // Chooses the pool sizes for the rating mapper from the emoji mode given to the component
        // builder. This when is used as a value and has no else branch, so the compiler requires
        // every kind of CommentEmojiFeature to be covered. Any new kind therefore needs its own
        // branch here. Rating is matched by type with is, while Reaction is matched as a single
        // object.
        return when (emojiFeature) {
            is CommentEmojiFeature.Rating -> {
                // In rating mode, both capacities are read from integer resources through the
                // themed context, not from the application context. Their values therefore follow
                // whatever resource qualifiers that context resolves, and they can be changed in
                // resources without touching this code. The first value becomes
                // itemViewPoolCapacity and the second becomes itemDiffPoolCapacity.
                val resources = context.resources
                // Named arguments stop the two integers from being swapped without notice. Both
                // parameters are Int, so passing them in the wrong order by position would still
                // compile.
                SocnetRatingMapperConfiguration(
                    itemViewPoolCapacity = resources.getInteger(R.integer.socnet_comment_rating_item_max_count),
                    itemDiffPoolCapacity = resources.getInteger(R.integer.socnet_comment_rating_diff_max_count)
                )
            }
            // Reaction mode still has to produce a configuration, because provideMapper always
            // asks for a RatingMapper and provideRatingMapper needs this configuration to build
            // one. Here the values are passed by position in the same order as the named call
            // above. Both pools get a capacity of 1, which is the smallest positive size, and no
            // resources are read in this mode.
            CommentEmojiFeature.Reaction -> SocnetRatingMapperConfiguration(1, 1)
        }
    }

    /**
     * @see RatingMapper
     */
    @Provides
    @CommentListScope
    fun provideRatingMapper(
        context: SbisThemedContext,
        configuration: SocnetRatingMapperConfiguration,
        delegate: RatingDataProvider<CommentMessage>
    ): RatingMapper<CommentMessage> =
        RatingMapperFactory.create(context, configuration, delegate)

    /**
     * @see SocnetReactionMapper
     */
    @Provides
    @CommentListScope
    fun provideReactionMapper(
        context: SbisThemedContext,
        dataProvider: SocnetReactionPanelDataProvider<CommentMessage>
    ): SocnetReactionMapper<CommentMessage> =
        DefaultSocnetReactionMapper(context, dataProvider)

    /**
     * @see CommentListMapper
     */
    @Provides
    @CommentListScope
    fun provideMapper(
        context: SbisThemedContext,
        converter: RichTextConverter,
        ratingMapper: RatingMapper<CommentMessage>,
        reactionMapper: SocnetReactionMapper<CommentMessage>,
        dependency: SocnetCommentDependency,
        emojiFeature: CommentEmojiFeature,
        @Named("TargetMessageUUID") targetMessageUuid: UUID?
    ): Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> = CommentListMapper(
        context,
        converter,
        ratingMapper,
        reactionMapper,
        dependency.complainServiceProvider,
        targetMessageUuid,
        emojiFeature
    )

    /**
     * @see RichTextConverter
     */
    @Provides
    @CommentListScope
    fun provideRichTextConverter(context: SbisThemedContext): RichTextConverter = JsonRichTextConverter(context)

    /**
     * @see CommentListPresenterImpl
     */
    @Provides
    @CommentListScope
    fun providePresenter(
        interactor: CommentListInteractor,
        @Named("TargetMessageUUID") targetMessageUuid: UUID?,
        @Named("ScrollToCommentSection") scrollToCommentSection: Boolean,
        commentActionInteractor: CommentActionInteractor,
        commentObserver: CommentObserver,
        ratingObserver: RatingObserver,
        scrollConfiguration: PendingScrollConfiguration,
        commentListUiFilter: CommentListUiFilter,
        subscriptionManager: SubscriptionManager,
        networkUtils: NetworkUtils,
        emojiFeature: CommentEmojiFeature,
        dependency: SocnetCommentDependency,
    ): CommentListContract.Presenter =
            CommentListPresenterImpl(
                interactor,
                targetMessageUuid,
                scrollToCommentSection,
                commentActionInteractor,
                commentObserver,
                ratingObserver,
                scrollConfiguration,
                emojiFeature,
                dependency.complainServiceProvider,
                dependency.reviewFeature,
                commentListUiFilter,
                subscriptionManager,
                networkUtils
            )

    /**
     * @see PendingScrollConfiguration
     */
    @Provides
    @CommentListScope
    fun provideScrollConfiguration(context: SbisThemedContext): PendingScrollConfiguration =
            PendingScrollConfiguration(
                    context.resources.getDimensionPixelSize(R.dimen.socnet_comment_pending_scroll_threshold)
            )

    /**
     * @see CommentListUiFilter
     */
    @Provides
    @CommentListScope
    fun provideFilter(): CommentListUiFilter = CommentListUiFilter()

    //endregion

}
