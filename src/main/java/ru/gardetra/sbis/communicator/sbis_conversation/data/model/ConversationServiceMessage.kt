package ru.gardetra.sbis.communicator.sbis_conversation.data.model

import java.util.UUID
import ru.gardetra.sbis.communicator.generated.ServiceMessage
import ru.gardetra.sbis.communicator.generated.ServiceMessageGroup
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ChatServiceMessageClickableSpan
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime

/**
 * Сервисное сообщение переписки (одиночное или группа сервисных сообщений).
 *
 * @param uuid идентификатор сообщения, для группы - первого сообщения группы.
 * @param timestampSent время отправки.
 * @param isForMe признак сообщения, адресованного мне.
 * @param isOutgoing признак исходящего сообщения.
 * @param isRead признак прочитанного сообщения.
 * @param text текст сервисного сообщения.
 * @param serviceMessageGroup группа сервисных сообщений, null для одиночного.
 * @param serviceMessage одиночное сервисное сообщение.
 * @param clickableSpan кликабельная часть текста.
 */
class ConversationServiceMessage(
    val uuid: UUID,
    val timestampSent: Long,
    isForMe: Boolean,
    isOutgoing: Boolean,
    isRead: Boolean,
    val text: CharSequence? = null,
    val serviceMessageGroup: ServiceMessageGroup? = null,
    val serviceMessage: ServiceMessage? = null,
    val clickableSpan: ChatServiceMessageClickableSpan? = null
) {

    /** @SelfDocumented */
    val forMe: Boolean = isForMe

    /** @SelfDocumented */
    val outgoing: Boolean = isOutgoing

    /** @SelfDocumented */
    val read: Boolean = isRead

    /** Отформатированные дата и время для отображения. */
    var formattedDateTime: FormattedDateTime? = null

    /** Признак группы сервисных сообщений. */
    val isServiceGroup: Boolean
        get() = serviceMessageGroup != null

    /** Признак свёрнутой группы сервисных сообщений. */
    val isFoldedServiceMessageGroup: Boolean
        get() = serviceMessageGroup?.folded == true
}
