package ru.gardetra.sbis.communicator.base.conversation.data.model

import java.util.UUID
import ru.gardetra.sbis.communicator.common.conversation.data.MessagesLoadingType

/**
 * Состояние загрузки сообщений при переходе к сообщению.
 *
 * @property messageUuid идентификатор сообщения, к которому выполняется переход, null - перехода нет.
 * @property type тип перехода.
 */
data class MessagesLoadingState(
    val messageUuid: UUID? = null,
    val type: MessagesLoadingType? = null
) {

    /** Признак загрузки цитируемого сообщения. */
    val isQuote: Boolean
        get() = type == MessagesLoadingType.QUOTE
}
