package ru.gardetra.sbis.communicator.declaration.send_message

import ru.gardetra.sbis.plugin_struct.feature.Feature
import java.util.UUID

/**
 * Менеджер фоновой отправки сообщений.
 */
interface SendMessageManager {

    /**
     * Отправить сообщение [messageText] в диалог [conversationUuid]
     * или в обсуждение документа [pinnedDocumentUuid] получателям [recipientsUuids].
     */
    fun sendConversationMessage(
        conversationUuid: UUID?,
        pinnedDocumentUuid: UUID?,
        messageText: String,
        recipientsUuids: List<UUID>
    )

    /**
     * Отправить сообщение [messageText] в новый диалог с [recipientsUuids].
     */
    fun sendNewDialogMessage(recipientsUuids: List<UUID>, messageText: String)

    /**
     * Отменить все незавершенные отправки.
     */
    fun cancelAll()

    /**
     * Поставщик [SendMessageManager].
     */
    interface Provider : Feature {

        /** Менеджер отправки сообщений. */
        fun sendMessageManager(): SendMessageManager
    }
}
