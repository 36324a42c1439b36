package ru.gardetra.sbis.calendar.docs.durv_document.data

import android.view.ViewGroup
import ru.gardetra.sbis.common.util.SingleLiveEvent
import java.util.UUID

/**
 * Аргументы, необходимые для отображения панели сообщений
 */
internal data class MessagePanelDependencies(
    val container: ViewGroup,
    /**
     * Событие вызывается, когда в панели нажимают кнопку "Написать"
     */
    val writeMessageAction: SingleLiveEvent<Unit>,
    /**
     * Событие вызывается, когда в перечень получателей добавляются новые
     */
    val setRecipientsAction: SingleLiveEvent<List<UUID>> = SingleLiveEvent()
)
