/*
 * Holds a participant's avatar data: an optional photo URL, plus initials and their color, which
 * default to empty strings.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
data class ParticipantPhotoData(
		var photoUrl: String? = null,
		var initials: String = "",
		var initialsColor: String = "")
