package ru.gardetra.sbis.calendar_decl.calendar.events

/**
 * Режим открытия карточки командировки.
 */
enum class OpenTypeBusinessTrip {
    DEFAULT,
    CHANGE_PERIOD,
    CANCEL_BUSINESS_TRIP
}
