package ru.gardetra.sbis.design.message_panel.domain

import java.util.UUID

/**
 * Сценарий не задан: панели нечего отправлять.
 */
object EmptyMessageUseCase : AbstractMessagePanelUseCase() {
    override val conversationUuid: UUID? = null
    override val documentUuid: UUID? = null
}
