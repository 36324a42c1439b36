package ru.gardetra.sbis.design.message_panel.decl

import java.util.UUID

/**
 * Сценарий работы панели сообщений: в какой переписке и по какому документу пишется сообщение.
 */
interface MessagePanelUseCase {

    /**
     * Идентификатор переписки, null – переписки ещё нет.
     */
    val conversationUuid: UUID?

    /**
     * Идентификатор документа, к которому относится переписка.
     */
    val documentUuid: UUID?
}
