package ru.gardetra.sbis.document.timeline

import java.util.Date

/**
 * Состояние ленты: данные для разворачивания диалога и прокрутки к сообщению после отправки,
 * а также данные последнего нажатия на облако сообщения.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
class TimelineIds {
    /**
     * Each holds mutable fields changed in place, so every reader of this TimelineIds sees the
     * same state.
     */
    val messageSent = MessageSent()
    val cloudClick = CloudClick()

    /**
     * scrollToMessageIndex starts at -1, which is outside any list position.
     */
    data class MessageSent(var expandDialogUuid: String = "",
                           var scrollToMessageUuid: String = "",
                           var scrollToMessageIndex: Int = -1)

    data class CloudClick(var lastDialogUuid: String = "",
                          var maxDispatchTime: Date? = null)
}
