/*
 * Marks whether a date interaction concerns the start or end date.
 */
package ru.gardetra.sbis.calendar.create_overtime.data

/**
 * Аналитика дат.
 */
enum class OvertimeClickTypeDate {
    START_DATE,
    END_DATE
}
