package ru.gardetra.sbis.edo.doc.card.extension.message_panel

import java.util.UUID

/**
 * Действия панели сообщений.
 */
sealed interface DocCardMessagePanelAction {
    /**
     * Изменить получателя сообщения.
     *
     * @param recipients Список UUID получателей.
     * @param isUserSelected Был ли получатель выбран пользователем.
     */
    class ChangeRecipient(
        val recipients: List<UUID>,
        val isUserSelected: Boolean,
    ) : DocCardMessagePanelAction

    /**
     * Запросить выбор получателей.
     */
    class RequestRecipientsSelection : DocCardMessagePanelAction

    /**
     * Написать сообщение.
     */
    class WriteMessage : DocCardMessagePanelAction
}
