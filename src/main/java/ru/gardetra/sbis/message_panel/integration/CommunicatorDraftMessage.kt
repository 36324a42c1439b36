package ru.gardetra.sbis.message_panel.integration

import ru.gardetra.sbis.communicator.generated.DraftMessage
import ru.gardetra.sbis.communicator.generated.Message

/**
 * Черновик Коммуникатора: сам черновик [data] и цитируемое им сообщение [quotedMessage], если есть.
 */
data class CommunicatorDraftMessage(
    val data: DraftMessage,
    val quotedMessage: Message?
)
