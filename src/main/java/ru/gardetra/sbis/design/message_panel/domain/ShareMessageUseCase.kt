package ru.gardetra.sbis.design.message_panel.domain

import java.util.UUID

/**
 * Пересылка сообщения в переписку.
 */
data class ShareMessageUseCase(
    override val conversationUuid: UUID?,
    override val documentUuid: UUID? = null
) : AbstractMessagePanelUseCase()
