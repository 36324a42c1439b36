package ru.gardetra.sbis.meeting.cards.host

/**
 * Уровень вложенности фрагмента карточки.
 */
enum class OpenWayType {
    /** Карточка открыта как вложенный контент. */
    AS_SUB_CONTENT
}
