/*
 * Callback contract for opening an event's details by event and state UUID.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.items.event

import java.util.UUID

interface DocTimelineEventDetailsOpener {
    /** Открывает детализацию события. */
    fun openEventDetails(eventUuid: UUID, stateUuid: UUID)
}
