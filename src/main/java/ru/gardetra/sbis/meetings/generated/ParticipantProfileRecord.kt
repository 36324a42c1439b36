/*
 * Mutable record of one participant's profile, keyed by a required UUID. Every other field is
 * nullable and defaults to null, so a record can be built from the ID alone and filled in later.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ParticipantProfileRecord(
		var profileId: UUID,
		var firstName: String? = null,
		var lastName: String? = null,
		var patronymic: String? = null,
		var department: String? = null,
		var photoId: String? = null,
		var phone: String? = null,
		var company: String? = null,
		var position: String? = null,
		var contactInfo: String? = null,
		var photoUrl: String? = null)
