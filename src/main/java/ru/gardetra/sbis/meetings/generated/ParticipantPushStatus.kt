/*
 * Push-side sync state of a participant: either SYNCHRONIZED or one of four operations still to
 * push.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
enum class ParticipantPushStatus {
	SYNCHRONIZED,
	TO_CREATE,
	TO_DELETE,
	SET_PARTICIPATION_DECISION,
	SET_INFORMED
}
