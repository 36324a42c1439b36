/*
 * Four styles a report row can take; TimesheetItemDto defaults to ACCENT.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Стиль элемента отчёта.
 */
@Keep
enum class TimesheetItemStyle {
    ACCENT,
    NON_ACCENT,
    UNDERTIME,
    OVERTIME,
}
