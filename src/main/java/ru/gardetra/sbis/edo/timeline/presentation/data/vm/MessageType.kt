package ru.gardetra.sbis.edo.timeline.presentation.data.vm

/**
 * Тип сообщения
 */
internal enum class MessageType {

    /**
     * Входящее
     */
    INCOME,

    /**
     * Исходящее
     */
    OUTCOME,

    /**
     * Широковещательное
     */
    BROADCAST,

    /**
     * Напоминание
     */
    REMINDER
}
