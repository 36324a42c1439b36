/*
 * Suspending contract for sending the action chosen on a push button for one event.
 */
package ru.gardetra.sbis.meeting.push.actions

import java.util.UUID

import ru.gardetra.sbis.meeting.push.EventPushActionType

interface EventActionHandler {
    suspend fun sendAction(eventId: UUID, eventPushActionType: EventPushActionType)
}
