package ru.gardetra.sbis.socnet_comment.data.repository

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.comments.generated.CommentMessage
import ru.gardetra.sbis.comments.generated.CommentMessageListFilter
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository
import ru.gardetra.sbis.service.generated.ListResult

/**
 * К+
 * Репазиторий для сообщений комментариев
 */
interface CommentRepository : BaseListRepository<ListResult<CommentMessage, HashMap<String, String>>,
        CommentMessageListFilter, Any>, CRUDRepository<CommentMessage> {

    /**
     * Удалить комментарий
     * @param documentUuid идентификатор документа
     * @param themeUuid идентификатор темы
     * @param messageUuid идентификатор сообщения
     * @param withAnswers определяет необходимо ли удалить ответы
     */
    fun delete(documentUuid: UUID, themeUuid: UUID, messageUuid: UUID, withAnswers: Boolean): Boolean

    /**
     * Удалить комментарий только для себя. Сообщение остается для остальных участников переписки.
     * @param documentUuid идентификатор документа
     * @param messageUuid идентификатор сообщения
     * @return результат успешности операции
     */
    fun deleteForMe(documentUuid: UUID, messageUuid: UUID): Boolean

    /**
     * Отметить комментарий прочитанным
     * @param unreadThemes массив идентификаторов тем непрочитанных комментариев
     */
    fun markThemesAsRead(unreadThemes: ArrayList<UUID>)

    /**
     * Синхронизировать черновик комментария
     * @param documentUuid идентификатор документа
     * @param themeUuid идентификатор темы
     * @param messageUuid идентификатор сообщения
     * @return результат успешности операции
     */
    fun syncLocalComment(documentUuid: UUID, themeUuid: UUID, messageUuid: UUID): Boolean

    /**
     * Переотправить комментарий
     * @param messageUuid идентификатор сообщения
     * @return объект с результатом операции
     */
    fun resend(messageUuid: UUID): MessageResult

    /**
     * Прочитать несколько комментариев
     * @param uuidList список идентификаторов сообщений
     * @return массив прочитанных сообщений
     */
    fun read(uuidList: ArrayList<UUID>): ArrayList<CommentMessage>
}
