package ru.gardetra.sbis.calendar.eventcards.data

/**
 * Перечисление, определяющее поведение при сохранении периодических событий
 */
enum class PeriodicEventUpdateBehavior {
    UPDATE_CURRENT_EVENT_ONLY,
    ASK_APPLY_TO_ALL_PERIODIC_EVENTS,
    FORCE_APPLY_TO_ALL_PERIODIC_EVENTS,
    /**
     * Returned when none of the compared fields differ.
     */
    NOTHING_CHANGED
}
