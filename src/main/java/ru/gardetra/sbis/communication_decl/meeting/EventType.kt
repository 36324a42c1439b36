package ru.gardetra.sbis.communication_decl.meeting

/**
 * Тип события в ленте встреч.
 */
enum class EventType {
    /** Онлайн-трансляция. */
    PRESENTATION
}
