package ru.gardetra.sbis.reporting

/**
 * Calendar navigation direction: both ways, only up, or only down.
 */
internal enum class ReportingCalendarNavigationDirection {
    BOTH,
    UP,
    DOWN
}
