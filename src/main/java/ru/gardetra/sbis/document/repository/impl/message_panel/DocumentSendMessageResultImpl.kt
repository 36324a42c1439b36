/*
 * Wraps a send result of any type for the document message panel and exposes a message UUID only
 * when the data is a SendMessageResult.
 */
package ru.gardetra.sbis.document.repository.impl.message_panel

import java.util.UUID
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.document.decl.message_panel.DocumentSendMessageResult

/**
 * Специфичная для СБИС обертка над результатом отправки сообщений
 */
data class DocumentSendMessageResultImpl(
        override val data: Any? = null
) : DocumentSendMessageResult() {

    /**
     * Null data, or data of any other type, gives a null uuid instead of a cast exception.
     */
    override val uuid: UUID?
        get() = (data as? SendMessageResult)?.messageUuid
}
