/*
 * Pairs one meeting identifier with one task identifier, both held as mutable UUIDs.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class MeetingTaskMtm (
	var meetingId: UUID,
	var taskId: UUID
)
