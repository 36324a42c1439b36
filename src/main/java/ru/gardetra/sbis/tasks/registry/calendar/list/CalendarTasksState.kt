package ru.gardetra.sbis.tasks.registry.calendar.list

import java.util.UUID

/**
 * Somewhere to save the state of the calendar tasks tab (last tab opened).
 *
 */
internal object CalendarTasksState {

    /** Last opened tab. */
    var lastTabId: UUID = CalendarTasksTabId.incoming

}
