package ru.gardetra.sbis.calendar_decl.calendar.events

/**
 * Для кого создается событие.
 */
enum class EventCreationPersonType {
    FOR_ME,
    FOR_ANOTHER_USER
}
