package ru.gardetra.sbis.socnet_comment.ui.commentlist

import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult

/**
 * Интерфейс, содержащий методы-обработчики событий связанных с комментариями,
 * например, редактирование и отправка комментариев
 */
interface CommentEventHandler {
    fun onCommentEdit(messageResult: MessageResult)
    /**
     * Sending reports a SendMessageResult, while editing reports a MessageResult.
     */
    fun onCommentSend(sendMessageResult: SendMessageResult)
}
