/*
 * Builds the comment list presenter and the chain behind it: a controller provider taken from the
 * forums service, a mapper using the themed context, an interactor made from both, and a
 * subscription manager over a socnet event subscriber. Screen arguments bound by the component
 * factory pass straight into the presenter. Every provision is scoped, so one component instance
 * shares a single presenter, interactor, mapper and subscription manager.
 */
package ru.gardetra.sbis.forum.comment.di

import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.forum.comment.data.ForumCommentInteractor
import ru.gardetra.sbis.forum.comment.data.ForumCommentInteractorImpl
import ru.gardetra.sbis.forum.comment.data.ForumCommentVMMapper
import ru.gardetra.sbis.forum.comment.data.ForumCommentVMMapperImpl
import ru.gardetra.sbis.forum.comment.ui.ForumCommentListContract
import ru.gardetra.sbis.forum.comment.ui.ForumCommentListPresenter
import ru.gardetra.sbis.forums.generated.ForumsController
import ru.gardetra.sbis.forums.generated.ForumsService
import ru.gardetra.sbis.info_decl.forum.ForumCommentAccessLevel
import ru.gardetra.sbis.info_decl.forum.ForumCommentPermission
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_comment.data.CommentListShareContent
import ru.gardetra.sbis.socnet_common.data.SocnetEventServiceSubscriber

/**
 * These qualifier names are shared with the component factory. They separate the UUID bindings,
 * which Dagger would otherwise see as the same type.
 */
const val COMMENT_ARTICLE_FILE_UUID = "COMMENT_ARTICLE_FILE_UUID"
const val COMMENT_ARTICLE_THEME_UUID = "COMMENT_ARTICLE_THEME_UUID"
const val COMMENT_ARTICLE_REPLY_MESSAGE_UUID = "COMMENT_ARTICLE_REPLY_MESSAGE_UUID"

/**
 * Модуль для компонента [ForumCommentListComponent]
 *
 */
@Module
class ForumCommentListModule {

    /**
     * Arguments go to the presenter constructor by position. Because articleFileUuid and
     * replyMessageUuid are both UUID?, swapping them would still compile.
     */
    @Provides
    @ForumCommentListScope
    fun providePresenter(
        subscriptionManager: SubscriptionManager,
        interactor: ForumCommentInteractor,
        stringProvider: StringProvider,
        @Named(COMMENT_ARTICLE_FILE_UUID) articleFileUuid: UUID?,
        @Named(COMMENT_ARTICLE_THEME_UUID) themeUuid: UUID,
        commentPermission: ForumCommentPermission,
        commentAccessLevel: ForumCommentAccessLevel,
        @Named(COMMENT_ARTICLE_REPLY_MESSAGE_UUID) replyMessageUuid: UUID?,
        shareContent: CommentListShareContent?,
    ): ForumCommentListContract.Presenter =
        ForumCommentListPresenter(
            subscriptionManager,
            interactor,
            stringProvider,
            articleFileUuid,
            themeUuid,
            commentPermission,
            commentAccessLevel,
            replyMessageUuid,
            shareContent
        )

    @Provides
    @ForumCommentListScope
    fun provideInteractor(
        controller: DependencyProvider<ForumsController>,
        mapper: ForumCommentVMMapper
    ): ForumCommentInteractor {
        return ForumCommentInteractorImpl(controller, mapper)
    }

    @Provides
    @ForumCommentListScope
    fun provideMapper(context: SbisThemedContext): ForumCommentVMMapper {
        return ForumCommentVMMapperImpl(context)
    }

    /**
     * Each time the lambda runs, it asks the service provider for the service and then asks the
     * service for its controller.
     */
    @Provides
    @ForumCommentListScope
    fun provideController(service: DependencyProvider<ForumsService>): DependencyProvider<ForumsController> =
        DependencyProvider.create { service.get().getForumsController() }

    /**
     * The subscriber given here is the scoped one from provideEventManagerServiceSubscriber below.
     */
    @Provides
    @ForumCommentListScope
    fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(subscriber)

    @Provides
    @ForumCommentListScope
    fun provideEventManagerServiceSubscriber(): EventManagerServiceSubscriber = SocnetEventServiceSubscriber()
}
