package ru.gardetra.sbis.communicator.quickreply

import java.util.UUID

import ru.gardetra.sbis.communicator.push.model.MessagePushModel

/**
 * Модель для формирования указательного объекта ответа мессенджера.
 *
 * @param dialogUuid               - идентификатор диалога;
 * @param messageUuid              - идентификатор сущности, на которую отвечаем;
 * @param recipient                - отправитель, на сообщения которого отвечаем;
 * @param targetMessage            - текст сообщения или комментария, на который отвечаем;
 * @param isComment                - является ли сущность, на которую отвечаем, комментарием;
 */
data class QuickReplyModel(
    val dialogUuid: UUID?,
    val messageUuid: UUID?,
    val recipient: MessagePushModel.Sender?,
    var targetMessage: String?,
    val isComment: Boolean

)
