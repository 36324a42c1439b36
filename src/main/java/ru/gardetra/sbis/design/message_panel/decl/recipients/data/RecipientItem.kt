package ru.gardetra.sbis.design.message_panel.decl.recipients.data

import java.util.UUID

/**
 * Элемент списка получателей панели сообщений.
 */
interface RecipientItem {

    /**
     * Идентификатор элемента, стабильный и уникальный в списке.
     */
    val uuid: UUID
}
