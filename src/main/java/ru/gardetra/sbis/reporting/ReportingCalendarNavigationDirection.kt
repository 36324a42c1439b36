/*
 * Directions for calendar navigation: both ways, up only or down only.
 */
package ru.gardetra.sbis.reporting

enum class ReportingCalendarNavigationDirection {
    BOTH,
    UP,
    DOWN
}
