package ru.gardetra.sbis.design.message_panel.domain

import java.util.UUID

/**
 * Отправка нового сообщения.
 *
 * @property folderUuid папка переписки.
 */
data class SendMessageUseCase(
    override val conversationUuid: UUID?,
    val folderUuid: UUID? = null,
    override val documentUuid: UUID? = null
) : AbstractMessagePanelUseCase()
