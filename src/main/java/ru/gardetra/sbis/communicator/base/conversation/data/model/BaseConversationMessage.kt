package ru.gardetra.sbis.communicator.base.conversation.data.model

import java.util.UUID
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime

/**
 * Базовая модель сообщения переписки.
 */
interface BaseConversationMessage {

    /** Идентификатор сообщения. */
    val uuid: UUID?

    /** Статус синхронизации сообщения. */
    val syncStatus: SyncStatus

    /** Признак исходящего сообщения. */
    val isOutgoing: Boolean

    /** Сообщение, null для сервисного сообщения. */
    val message: Message?

    /** Отформатированные дата и время сообщения для отображения. */
    val formattedDateTime: FormattedDateTime?
}
