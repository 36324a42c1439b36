package ru.gardetra.sbis.base_field_work_card.doc_card_widget.extension.message_panel

import java.util.UUID
import ru.gardetra.sbis.common.util.SingleLiveEvent

/**
 * Зависимости для использования панели сообщений.
 */
data class MessagePanelDependencies(

    /**
     * Действие написания сообщения.
     */
    val writeMessageAction: SingleLiveEvent<Unit>,

    /**
     * Действие установки получателей.
     */
    val setRecipientsAction: SingleLiveEvent<List<UUID>> = SingleLiveEvent(),
)
