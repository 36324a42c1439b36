package ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.domain

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.message_panel.model.CoreConversationInfo

/**
 * Фабрика для создания ядра с конфигурацией для конкретных типов диалогов, потоков.
 */
class ShareMessagePanelCoreFactory @Inject constructor() {

    /**
     * Формирует ядро для конкретного диалога / потока.
     *
     * @param conversationUuid - идентификатор диалога / потока, для которого выполняется формирование ядра.
     * Идентификатор может быть null.
     */
    fun createCoreConversation(conversationUuid: UUID? = null): CoreConversationInfo =
        CoreConversationInfo(
            conversationUuid,
            maxLines = 3,
            isChat = false,
            forceVisibility = true,
            hasConversation = conversationUuid != null,
            cameraButtonVisible = false,
            galleryButtonVisible = false,
            recordButtonVisible = false
        )
}
