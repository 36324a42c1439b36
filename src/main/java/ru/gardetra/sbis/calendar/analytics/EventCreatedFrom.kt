/*
 * Records whether a calendar event came from the grid or from the add button.
 */
package ru.gardetra.sbis.calendar.analytics

enum class EventCreatedFrom {
    GRID,
    ADD_BUTTON
}
