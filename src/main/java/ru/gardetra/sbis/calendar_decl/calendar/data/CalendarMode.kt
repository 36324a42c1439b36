package ru.gardetra.sbis.calendar_decl.calendar.data

/**
 * Режим модуля.
 */
enum class CalendarMode {
    /**
     * Режим дней.
     */
    CALENDAR_DAY,

    /**
     * Режим месяца.
     */
    CALENDAR_MONTH,

    /**
     * Режим года.
     */
    CALENDAR_YEAR,

    /**
     * Режим документов мероприятия.
     */
    EVENT_DOCS,

    /**
     * Режим активности для дня.
     */
    ACTIVITY_DAY,

    /**
     * Режим активности списком.
     */
    ACTIVITY_LIST,

    /**
     * Режим активности для месяца.
     */
    ACTIVITY_MONTH,

    /**
     * Режим плана дня.
     */
    SCHEDULE_DAY,

    /**
     * Режим плана для месяца.
     */
    SCHEDULE_MONTH,

    /**
     * Режим плана для года.
     */
    SCHEDULE_YEAR
}
