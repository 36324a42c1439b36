/*
 * Screen from which a mark photo was opened, for analytics reporting.
 */
package ru.gardetra.sbis.calendar.analytics

enum class MarkPhotoOpenedFrom {
    DAY_DETAILS,
    MOVABLE_PANEL
}
