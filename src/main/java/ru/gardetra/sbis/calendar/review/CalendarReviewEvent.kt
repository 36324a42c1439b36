package ru.gardetra.sbis.calendar.review

import ru.gardetra.sbis.review.ReviewEvent

/**
 * Внутренние события календаря.
 */
internal enum class CalendarReviewEvent : ReviewEvent {
    /**
     *  Событие создания Персонального события.
     */
    EVENT_CREATED,

    /**
     * Событие удаления макета отчета дня(чек-листа).
     */
    REPORT_DELETED,

    /**
     * Событие создания макета отчета дня(чек-листа).
     */
    REPORT_ADDED,

    /**
     * Событие открытия экрана отчета дня (открытие макета).
     */
    REPORT_OPENED,

    /**
     * Событие отправки пользователем отчета дня.
     */
    REPORT_SENT
}
