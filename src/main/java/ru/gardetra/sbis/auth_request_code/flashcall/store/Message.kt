package ru.gardetra.sbis.auth_request_code.flashcall.store

/**
 * Internal store messages, consumed by FlashCallReducer.
 */
sealed interface Message {
    /**
     * Таймер обратного отсчета времени
     */
    data class TimeChanged(val secondsToEnd: Int) : Message
}
