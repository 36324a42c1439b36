package ru.gardetra.sbis.message_panel.model

/**
 * Что очищать в панели сообщений после отправки.
 */
enum class ClearOption {
    /** Очистить получателей. */
    CLEAR_RECIPIENTS,

    /** Скрыть клавиатуру. */
    HIDE_KEYBOARD
}
