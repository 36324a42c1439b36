package ru.gardetra.sbis.communication_decl.meeting

/**
 * Тип создаваемого события.
 */
enum class EventCreationType {
    /** Совещание. */
    CONFERENCE,

    /** Видеосовещание. */
    VIDEO_CONFERENCE
}
