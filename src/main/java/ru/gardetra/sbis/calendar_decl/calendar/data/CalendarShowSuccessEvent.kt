package ru.gardetra.sbis.calendar_decl.calendar.data

/**
 * Событие показа сообщения об успешном создании события.
 *
 * @property msg сообщение
 * @property shortMsg короткое сообщение (для недельного вида)
 */
data class CalendarShowSuccessEvent(
    val msg: String,
    val shortMsg: String
)
