package ru.gardetra.sbis.design.message_panel.domain

import java.util.UUID

/**
 * Ответ с цитатой сообщения.
 *
 * @property folderUuid папка переписки.
 * @property quotingMessageUuid цитируемое сообщение.
 */
data class QuoteMessageUseCase(
    override val conversationUuid: UUID?,
    val quotingMessageUuid: UUID,
    val folderUuid: UUID? = null,
    override val documentUuid: UUID? = null
) : AbstractMessagePanelUseCase()
