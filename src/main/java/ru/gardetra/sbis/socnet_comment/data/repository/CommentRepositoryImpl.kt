/*
 * Forwards comment repository calls synchronously to the CommentsController that the
 * DependencyProvider returns on each call, and returns the controller's results unchanged. The
 * CRUD and list operations and the comment-specific actions (delete with or without answers,
 * delete for me, mark themes read, local sync, resend, batch read) all go through the controller
 * the same way. create, update, readFromCache and subscribeDataRefreshedEvent have no controller
 * counterpart and always throw UnsupportedOperationException.
 */
package ru.gardetra.sbis.socnet_comment.data.repository

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.comments.generated.CommentMessage
import ru.gardetra.sbis.comments.generated.CommentMessageListFilter
import ru.gardetra.sbis.comments.generated.CommentsController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * К+
 * Репозиторий для сообщений комментариев.
 * Содержит методы для проксирования вызовов в нативный контроллер [CommentsController].
 * Наследник [CommentRepository] имеет реализацию методов обобщенного интерфейса [BaseListRepository]
 * Концертность: sync.
 *
 * @param controller нативный контроллер, предоставляемый как [DependencyProvider]
 *
 * @property controller нативный контроллер, предоставляемый как [DependencyProvider]
 */
class CommentRepositoryImpl(private val controller: DependencyProvider<CommentsController>) :
        CommentRepository {
    override fun deleteForMe(documentUuid: UUID, messageUuid: UUID): Boolean {
        // Unlike the four-argument delete, this takes no theme or answers flag and passes only the
        // document and message ids.
        return controller.get().deleteCommentForMe(documentUuid, messageUuid)
    }

    override fun delete(documentUuid: UUID, themeUuid: UUID, messageUuid: UUID, withAnswers: Boolean): Boolean {
        return controller.get().deleteComment(documentUuid, themeUuid, messageUuid, withAnswers)
    }

    override fun markThemesAsRead(unreadThemes: ArrayList<UUID>) {
        controller.get().markThemesAsReaded(unreadThemes)
    }

    override fun resend(messageUuid: UUID): MessageResult {
        return controller.get().resendMessage(messageUuid)
    }

    /**
     * Always throws; the exception message points callers to CommentCallback for refresh
     * notifications.
     */
    override fun subscribeDataRefreshedEvent(callback: Any): Subscription {
        throw UnsupportedOperationException("Use CommentCallback instead DataRefreshCallbackSocnet")
    }

    override fun syncLocalComment(documentUuid: UUID, themeUuid: UUID, messageUuid: UUID): Boolean {
        return controller.get().commentLocalSync(documentUuid, themeUuid, messageUuid)
    }

    override fun create(): CommentMessage {
        throw UnsupportedOperationException()
    }

    /**
     * The single-id CRUD delete passes only the message id, without document, theme or answers
     * flag.
     */
    override fun delete(uuid: UUID): Boolean {
        return controller.get().delete(uuid)
    }

    override fun list(filter: CommentMessageListFilter): ListResult<CommentMessage, HashMap<String, String>> {
        return controller.get().list(filter)
    }

    override fun read(uuid: UUID): CommentMessage {
        // The non-null assertion turns a null controller result into a NullPointerException, so
        // callers get either a message or an exception, never null.
        return controller.get().read(uuid)!!
    }

    override fun readFromCache(uuid: UUID): CommentMessage {
        throw UnsupportedOperationException()
    }

    override fun read(uuidList: ArrayList<UUID>): ArrayList<CommentMessage> {
        // Batch overload: the whole id list goes to the controller in one readMessages call.
        return controller.get().readMessages(uuidList)
    }

    /**
     * Takes the same filter type as list and returns the same result type; the controller alone
     * decides how refresh differs from list.
     */
    override fun refresh(filter: CommentMessageListFilter): ListResult<CommentMessage, HashMap<String, String>> {
        return controller.get().refresh(filter)
    }

    override fun update(entity: CommentMessage): CommentMessage {
        throw UnsupportedOperationException()
    }
}
