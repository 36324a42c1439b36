/*
 * Pull-side sync state of a participant, with SYNCHRONIZED as its only value.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
enum class ParticipantPullStatus {
	SYNCHRONIZED
}
