package ru.gardetra.sbis.communication_decl.meeting

/**
 * Формат проведения события.
 */
enum class EventFormat {
    /** Онлайн. */
    ONLINE
}
