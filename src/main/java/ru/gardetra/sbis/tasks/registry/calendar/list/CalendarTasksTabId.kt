/*
 * Gives the incoming and outgoing tab ids. Each access asks the ViewFactory instance again instead
 * of caching a value.
 */
package ru.gardetra.sbis.tasks.registry.calendar.list

import java.util.UUID

import ru.gardetra.sbis.mobile.tasks.folders.generated.ViewFactory

/**
 * Provides ids of the calendar tasks tabs.
 *
 */
internal object CalendarTasksTabId {

    val incoming: UUID
        get() = ViewFactory.instance().getIncomingTabId()

    val outgoing: UUID
        get() = ViewFactory.instance().getOutgoingTabId()

}
