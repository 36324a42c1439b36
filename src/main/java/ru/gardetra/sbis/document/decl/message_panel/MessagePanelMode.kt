package ru.gardetra.sbis.document.decl.message_panel

/**
 * Режим работы панели ввода сообщения
 */
enum class MessagePanelMode {

    /**
     * Режим ввода сообщения
     */
    SEND_MESSAGE,

    /**
     * Режим ввода заключения
     */
    SEND_APPROVAL
}
