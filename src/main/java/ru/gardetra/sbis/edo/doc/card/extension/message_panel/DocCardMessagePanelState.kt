package ru.gardetra.sbis.edo.doc.card.extension.message_panel

/**
 * Состояние панели сообщений.
 */
enum class DocCardMessagePanelState {
    /**
     * Закрыта.
     */
    CLOSED,

    /**
     * Открыта.
     */
    OPENED
}
