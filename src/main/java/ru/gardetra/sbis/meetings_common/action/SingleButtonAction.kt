/*
 * Meeting action pairing an event UUID with one action type.
 */
package ru.gardetra.sbis.meetings_common.action

import java.util.UUID

data class SingleButtonAction(
    val eventId: UUID,
    val type: MeetingActionType
) : MeetingAction()
