package ru.gardetra.sbis.design.message_view.utils

/**
 * Пул view для переиспользования при отображении сообщений.
 */
interface MessageViewPool {

    /** Заранее подготовить view сообщений. */
    fun prefetch()
}
